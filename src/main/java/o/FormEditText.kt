package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The text field of a form row: a [TextInputEditText] that shows an error style while its row is
 * in error (the activated state, which the field's background reacts to).
 */
open class FormEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /** Sets the text when it differs, the cursor at its end. */
    fun updateText(value: String) {
        if (text?.toString() == value) return
        setText(value)
        setSelection(value.length)
    }

    fun setErrorState(error: Boolean) {
        isActivated = error
        refreshDrawableState()
    }
}

/** The till-number row's field (o/TillPresenter.kt). */
typealias TillEditText = FormEditText
