/*
 * Reports every dialog button click, whichever button, to TransactionHistoryFragment.onDismissed.
 */
package o

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        TransactionHistoryFragment.onDismissed()
    }
}
