package app

/**
 * The request-money limits from the account settings. The daily number of requests is shown by
 * app/RequestMoneyErrorFragment.kt when that limit is reached. The settings reply that would carry
 * it is in the tree nowhere, so no limit is known and the screen shows its generic text.
 */
class RequestMoneySettings {

    companion object {
        fun maxDailyRequests(): Int? = null
    }
}
