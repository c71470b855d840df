/*
 * Passes every dialog button click, whichever button, to ScreenController.confirm with the held
 * controller.
 */
package o

import android.content.DialogInterface

class DialogConfirmListener(private val channel: ScreenController) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ScreenController.confirm(channel)
    }
}
