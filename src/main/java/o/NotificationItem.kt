package o

/** One notification of the inbox notification list (o/NotificationsResponse.kt, INBOX_NOTIFICATION_LIST); no file in the tree reads its fields. */
class NotificationItem
