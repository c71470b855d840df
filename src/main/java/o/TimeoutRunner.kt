package o

import android.util.Log

/**
 * Runs a read under a time limit (o/MetadataRead.kt): [timeoutMillis] is the limit, and a read that
 * runs out of time is reported through [handleTimeout]. Written from that caller.
 */
open class TimeoutRunner(val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS) {
    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 10_000L

        @JvmStatic
        fun getTimeoutMillis(owner: TimeoutRunner?): Long = owner?.timeoutMillis ?: DEFAULT_TIMEOUT_MILLIS

        @JvmStatic
        fun handleTimeout(message: String) {
            Log.w("TimeoutRunner", message)
        }
    }
}
