package o

import android.view.View

/**
 * The "try again" button's listener of o/onSocketClose.kt (the too-many-attempts screen): closes
 * the screen's activity through the fragment's accessor [onSocketClose.dismissIfActive], the one
 * that exists for it.
 */
class WebSocketDataChannel(private val fragment: onSocketClose) : View.OnClickListener {
    override fun onClick(view: View?) {
        onSocketClose.dismissIfActive(fragment)
    }
}
