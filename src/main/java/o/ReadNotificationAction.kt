package o

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class ReadNotificationAction(
    private val notification: UserInboxNotifications,
    private val onRead: Function1<in UserInboxNotifications, Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit.also { markRead() }

    /**
     * onRead fires only for notifications already marked read; unread ones are skipped and still
     * return Unit.
     */
    private fun markRead() = if (notification.isRead) onRead.invoke(notification) else Unit
}
