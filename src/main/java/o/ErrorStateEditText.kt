/*
 * A Material text field that can show an error look through a custom drawable state. If its XML
 * flag is set, it also keeps the soft keyboard from opening on focus. Setting errorState stores
 * the flag and refreshes the drawable state, which makes onCreateDrawableState add the error_state
 * attribute.
 */
package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.calmetra.android.ui.components.R

class ErrorStateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var hasError: Boolean = false
    private var disableShowSoftKeyboard: Boolean = false
    private val errorStateAttrs: IntArray = intArrayOf(R.attr.error_state)

    var errorState: Boolean
        get() = hasError
        set(value) {
            hasError = value
            refreshDrawableState()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibEditText)
        disableShowSoftKeyboard = typedArray
            .getBoolean(R.styleable.LibEditText_disableShowSoftKeyboardOnFocus, false)
        typedArray.recycle()

        if (disableShowSoftKeyboard) {
            disableSoftKeyboard()
        }
    }

    /**
     * Reserving one extra slot in the state array leaves room for mergeDrawableStates to add
     * error_state without overflowing.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot for the error state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (errorState) {
            mergeDrawableStates(drawableState, errorStateAttrs)
        }

        return drawableState
    }

    private fun disableSoftKeyboard() {
        showSoftInputOnFocus = false
    }

    /**
     * This has the same effect as setting errorState, and its refresh repeats the one the setter
     * already makes.
     */
    fun updateErrorState(isError: Boolean) {
        errorState = isError
        refreshDrawableState()
    }
}
