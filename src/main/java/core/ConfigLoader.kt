package core

/**
 * Loads the remote configuration; [Status] is what a failed load reports.
 */
object ConfigLoader {
    enum class Status {
        CONFIG_DOWNLOAD_FAILED,
        APP_NOT_WHITELISTED,
        MPESA_SERVICE_DISABLED
    }
}
