package o

/**
 * The ids the app posts its own notifications under (o/sendNetworkRequest.kt hands
 * `NotificationType.PaymentReminderServiceDisabled.id` to o.unZip.postNotification). Written from that caller
 * (DEVELOPERS.md step 3). The tree shows no value: each type takes a fixed id of its own above the ids that
 * o.PushMessages counts up from 0 for pushed messages, so posting one never replaces a pushed message.
 */
class changePermissionState private constructor() {
    enum class NotificationType(val id: Int) {
        /** Payment reminders were switched off (shown once). */
        PaymentReminderServiceDisabled(1000)
    }
}
