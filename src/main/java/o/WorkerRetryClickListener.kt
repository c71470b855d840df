/*
 * Click handler that passes its ListenerHost to the static ListenerHost.write on every click.
 */
package o

import android.view.View

class WorkerRetryClickListener(private val target: ListenerHost) : View.OnClickListener {
    override fun onClick(view: View) {
        val f = target
        ListenerHost.write(f)
    }
}
