package o

import common.TransactionType

/**
 * How a payment dialog opens for a pre-filled request or a voucher (o.InboxNotificationsViewModel):
 * the kind of payment and whether it takes the whole screen. Written from its callers
 * (`paymentDialogConfig`, `setFullscreen(true)`).
 */
class PaymentDialogConfig(val type: TransactionType) {

    private var fullscreen = false

    fun setFullscreen(value: Boolean) {
        fullscreen = value
    }

    fun isFullscreen(): Boolean = fullscreen
}
