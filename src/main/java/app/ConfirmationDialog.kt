package app

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A yes/no question in a dialog: a title, a message and two buttons, each with what it does
 * (app/TransactionPreFilledDetailsFragment.kt: block a number, reject a loan). Written from its callers.
 */
class ConfirmationDialog(
    private val context: Context,
    private val title: CharSequence,
    private val message: CharSequence,
    private val positiveButton: CharSequence,
    private val onPositiveButtonClick: (DialogInterface) -> Unit,
    private val negativeButton: CharSequence,
    private val onNegativeButtonClick: (DialogInterface) -> Unit,
    private val cancelable: Boolean
) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton) { dialog, _ -> onPositiveButtonClick(dialog) }
        .setNegativeButton(negativeButton) { dialog, _ -> onNegativeButtonClick(dialog) }
        .setCancelable(cancelable)
        .show()
}
