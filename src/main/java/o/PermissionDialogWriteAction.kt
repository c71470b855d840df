package o

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class PermissionDialogWriteAction(
    private val dialog: PermissionDialog,
    private val notifications: UserInboxNotifications
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The dialog is shown as a side effect, and invoke always returns Unit.
     */
    override fun invoke() = Unit.also { show() }

    private fun show() = dialog.show(notifications.title)
}
