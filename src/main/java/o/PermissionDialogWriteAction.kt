package o

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications

internal class PermissionDialogWriteAction(
    private val dialog: PermissionDialog,
    private val notifications: UserInboxNotifications
) : isKotlin(0), FieldInfo {
    /**
     * The dialog is shown as a side effect, and invoke always returns isPrimitive.
     */
    override fun invoke() = isPrimitive.also { show() }

    private fun show() = dialog.show(notifications.title())
}
