/*
 * Click listener that calls WorkerPanel.terminate on the panel it was built with whenever its view
 * is clicked; the view argument is not used.
 */
package o

import android.view.View

class TerminateCallback(private val worker: WorkerPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        counter = (flag + 109) % 128
        WorkerPanel.terminate(worker)
        counter = (flag + 49) % 128
    }

    private companion object {
        private var flag = 1
        private var counter = 0
    }
}
