package o

import android.content.Context
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * Asks the user to confirm an action (o/TransactionHistoryFragment.kt): the app's message dialog
 * with a confirm and a cancel button; cancelling, or closing the dialog, is a dismissal.
 */
object ConfirmationDialog {

    fun show(context: Context, onConfirmed: () -> Unit, onDismissed: () -> Unit) {
        val dialog = MessageDialog(
            context,
            LocalizedStrings.getString(context, R.string.transaction_history_action_confirm_title),
            LocalizedStrings.getString(context, R.string.transaction_history_action_confirm_message),
            LocalizedStrings.getString(context, R.string.transaction_history_action_confirm),
            { _, _ -> onConfirmed() },
            true,
            LocalizedStrings.getString(context, R.string.dialog_button_cancel),
            { _, _ -> onDismissed() }
        )
        dialog.setOnCancelListener { onDismissed() }
        dialog.show()
    }
}
