/*
 * Forwards each focus change on the view, with its fixed target, to `FocusHandler`.
 */
package o

import android.view.View

class NetworkUtil(private val type: FocusHandler, private val target: FocusTarget) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        FocusHandler.onFocusChanged(this.type, this.target, hasFocus)
    }
}
