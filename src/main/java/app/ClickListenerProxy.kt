package app

import android.view.View

/** app.StyledButton's own click listener: hands each click to the listener set last, if any. */
class ClickListenerProxy : View.OnClickListener {
    private var listener: View.OnClickListener? = null

    fun setListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

    override fun onClick(view: View) {
        listener?.onClick(view)
    }
}
