package o

import android.view.View

/** Sets a row view's text (o/WeakViewListener.java clears its field's input with `make(read, "")`). */
object getEnd {
    @JvmStatic
    fun make(view: View?, text: String) {
        if (view != null) {
            RVAppInfoManager.setTextView(view, text)
        }
    }
}
