package app

/**
 * The outcome of a money request as the request-money screens read it. A failed request carries
 * its [Failure.Reason]; app/RequestMoneyErrorFragment.kt shows the error screen for each reason
 * (stored in its arguments by ordinal, UNKNOWN when none is given).
 */
sealed class RequestMoneyResponse {

    class Failure(val reason: Reason) : RequestMoneyResponse() {

        enum class Reason {
            UNKNOWN,
            MAX_DAILY_USER_REQUEST_MONEY,
            MAX_DAILY_REQUEST_MONEY,
            USER_NOT_ALLOWED_TO_REQUEST_MONEY,
            REQUEST_MONEY_NOT_AVAILABLE
        }
    }
}
