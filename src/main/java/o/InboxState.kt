package o

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications

/**
 * What the inbox shows (o/NotificationCollector.kt emits it into o.InboxNotificationsViewModel's
 * `stateFlow`): its notifications, the notifications already read, or nothing. Written from that caller.
 */
sealed class InboxState {
    class Notifications(val notifications: List<UserInboxNotifications>) : InboxState()

    class ReadNotifications(val notifications: List<*>) : InboxState()

    class Empty : InboxState()
}

/** An item of the inbox list reply (o.NotificationsResponse's o.NotificationItem), as the collector reads it. */
typealias NotificationRecord = NotificationItem

/** The notifications of the inbox already read, kept while the app runs. */
object ListHolder {
    @JvmStatic
    var read: List<UserInboxNotifications> = emptyList()
}
