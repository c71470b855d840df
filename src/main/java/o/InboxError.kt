package o

/** The inbox's error events (o.InboxNotificationsViewModel, shown by o/NotificationInboxFragment.kt). */
enum class InboxError {
    DELETED_REQUEST_MONEY,
    GENERIC_ERROR
}
