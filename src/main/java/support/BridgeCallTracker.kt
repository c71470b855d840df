package support

import android.os.SystemClock

/**
 * Told at the start of each call that a mini app makes to one of the app's bridges; keeps when
 * the last one came (on the elapsed-realtime clock, -1 before any).
 */
object BridgeCallTracker {
    @Volatile
    private var lastCallAt = -1L

    @JvmStatic
    fun onBridgeCall() {
        lastCallAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun lastCallAt(): Long = lastCallAt
}
