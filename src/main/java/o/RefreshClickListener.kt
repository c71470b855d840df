/*
 * Sends every click, whichever view, to ScreenController.refresh with the held controller.
 */
package o

import android.view.View

class RefreshClickListener(private val channel: ScreenController) : View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenController.refresh(channel)
    }
}
