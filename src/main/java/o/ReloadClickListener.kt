/*
 * Sends every click, whichever view, to ScreenController.reload with the held controller.
 */
package o

import android.view.View

class ReloadClickListener(private val channel: ScreenController) : View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenController.reload(channel)
    }
}
