package o

/**
 * The service's check, at start, that this app may be used (whitelist, service switched on). It
 * answers [Callback]; a refusal blocks the start with one of [Failure].
 */
class AccessChecker(private val callback: Callback) {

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
