package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Spreads a code input's characters over its width (o/FraudCodeFragment.kt): the letter
 * spacing is worked out again when the text or the view's size changes.
 */
class TextLayoutHelper(val textView: TextView, private val length: Int = 4) {
    var attached = false

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = refresh()
    }

    val layoutChangeListener = View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
        if (right - left != oldRight - oldLeft) refresh()
    }

    fun refresh() {
        val width = textView.width - textView.paddingLeft - textView.paddingRight
        val textSize = textView.textSize
        if (width <= 0 || textSize <= 0f) return
        val paint = textView.paint
        val saved = paint.letterSpacing
        paint.letterSpacing = 0f
        val charsWidth = paint.measureText("0".repeat(length))
        paint.letterSpacing = saved
        val spacing = (width - charsWidth) / length / textSize
        textView.letterSpacing = spacing.coerceAtLeast(0f)
    }
}
