package o

import android.content.DialogInterface

class JSConsoleOnClickListener(private val worker: JSWorker) : DialogInterface.OnClickListener {
    companion object {
        // Branch counters; the even-parity path ends in a division by zero.
        private var writeCounter = 0
        private var readCounter = 1
    }
    /**
     * Called when the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which The button that was clicked.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val next = writeCounter + 19
        readCounter = next % 128
        if (next % 2 != 0) {
            JSWorker.onDialogClick(worker)
        } else {
            JSWorker.onDialogClick(worker)
            80 / 0
        }
    }

}
