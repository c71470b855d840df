/*
 * Click listener that, on each tap, passes the binder, manager and options captured at
 * construction to IPCContextManager.connect.
 */
package o

import android.view.View

class IPCResult(private val binder: Binder, private val manager: IPCContextManager, private val options: ConnectionOptions) : View.OnClickListener {

    override fun onClick(view: View?) {
        val entry = seed + 43
        counter = entry % 128
        // The clicked view is ignored; only the three stored values reach connect.
        IPCContextManager.connect(this.binder, this.manager, this.options)
        if (entry % 2 != 0) {
            65 / 0
        }
        val exit = seed + 105
        counter = exit % 128
        if (exit % 2 != 0) {
            (null as IPCResult?)!!.hashCode()
        }
    }

    companion object {
        // Branch counters; an odd value leads into a deliberate failure.
        private var counter = 0
        private var seed = 1
    }
}
