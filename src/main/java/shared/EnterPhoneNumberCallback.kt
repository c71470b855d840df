package shared

import android.content.Context
import android.content.DialogInterface
import o.MessageDialog

/** A two-button confirmation (EnterPhoneNumberFragment's block dialog): the app's alert dialog, o.MessageDialog. */
class EnterPhoneNumberCallback(
    context: Context,
    title: String,
    description: String,
    primaryAction: String,
    onPrimaryActionInvoked: () -> Unit,
    secondaryAction: String,
    onSecondaryActionInvoked: (DialogInterface) -> Unit,
    cancelable: Boolean
) : MessageDialog(
    context,
    title,
    description,
    primaryAction,
    DialogInterface.OnClickListener { _, _ -> onPrimaryActionInvoked() },
    cancelable,
    secondaryAction,
    DialogInterface.OnClickListener { dialog, _ -> onSecondaryActionInvoked(dialog) }
)
