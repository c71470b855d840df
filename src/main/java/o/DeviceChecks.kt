package o

import android.content.Context

/** Whether the device can make a payment (o/PaymentAccessController.java); the tree names no device it can't: yes. */
object DeviceChecks {
    @JvmStatic
    fun isSupported(context: Context): Boolean = true
}
