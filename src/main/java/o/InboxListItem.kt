package o

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications

/** A row of the inbox list: a day's divider with its [label], or a [notification]. */
class InboxListItem(
    val type: Type,
    val label: String?,
    val notification: UserInboxNotifications?
) {
    enum class Type { DIVIDER, NOTIFICATION }
}
