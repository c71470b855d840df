package o

import android.widget.TextView

/** Shows a text in a view and reads it out for accessibility (o/WithdrawFeeInfoAdapter.kt's labels). */
object TextViewBinder {
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        view.contentDescription = text
    }
}
