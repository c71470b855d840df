package o

import android.util.Log

/**
 * The service's check, at start, that this app may be used (whitelist, service switched on). It
 * answers [Callback]; a refusal blocks the start with one of [Failure].
 */
class AccessChecker(private val callback: Callback) {

    /**
     * Asks the service; its answer goes to the callback. The check's request and the app's request
     * sender stand nowhere in the tree, so it goes no further (no answer comes).
     */
    fun check() {
        Log.w("AccessChecker", "no request sender for the access check")
    }

    interface Callback {
        fun onAccessGranted()

        fun onAccessDenied(statusCode: Int)
    }

    /** Why the start is blocked. */
    enum class Failure {
        CONFIG_DOWNLOAD_FAILED,
        APP_NOT_WHITELISTED,
        MPESA_SERVICE_DISABLED
    }
}
