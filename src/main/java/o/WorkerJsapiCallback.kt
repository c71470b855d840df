/*
 * Click listener that hides the given PropertyPanel through PropertyPanel.hide on every click; the
 * clicked view is ignored.
 */
package o

import android.view.View

class WorkerJsapiCallback(private var property: PropertyPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        counter = (flagB + 115) % 128
        PropertyPanel.hide(property)
        counter = (flagB + 63) % 128
    }

    private companion object {
        private var flagB = 0
        private var counter = 1
    }
}
