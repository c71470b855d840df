package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A form row's text (its label or its error message, o/AgentIdViewHolder.kt). */
class FormTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun applyText(text: CharSequence?) {
        setText(text)
    }

    fun show(visible: Boolean = true) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
