package o

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications

internal class ReadNotificationAction(
    private val notification: UserInboxNotifications,
    private val onRead: getFieldType<in UserInboxNotifications, isPrimitive>
) : isKotlin(0), FieldInfo {
    override fun invoke() = isPrimitive.also { markRead() }

    /**
     * onRead fires only for notifications already marked read; unread ones are skipped and still
     * return isPrimitive.
     */
    private fun markRead() = if (notification.read()) onRead.invoke(notification) else Unit
}
