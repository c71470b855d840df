package o

import java.util.concurrent.TimeUnit

/**
 * How long a voucher code from the inbox stays valid after it was sent
 * (VoucherCodeInboxNotification.isExpired). The tree gives a voucher payment 15 minutes
 * (common/VoucherPaymentController.kt's timeout): the same period is taken here.
 */
object Permission {
    private val VALIDITY_MILLIS = TimeUnit.MINUTES.toMillis(15)

    @JvmStatic
    fun validityPeriod(): Long = VALIDITY_MILLIS
}
