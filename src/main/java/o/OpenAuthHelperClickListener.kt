/*
 * Forwards each view click to OpenAuthHelperHost.handleClick with the stored host.
 */
package o

import android.view.View

class OpenAuthHelperClickListener(private val host: OpenAuthHelperHost) : View.OnClickListener {

    override fun onClick(v: View) {
        OpenAuthHelperHost.handleClick(host)
    }
}
