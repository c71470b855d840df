package o

/**
 * A P2P lending request as the lending screens use it: the request's status (the result screen)
 * and the kind of request a balance row is shown for (accepting a loan or repaying one). Written
 * from its callers (o/LendingResultDialogFragment.kt, o/BalanceViewHolder.kt,
 * o/RequestsListFragment.kt) with only the constants they name.
 */
class LendingRequest {

    enum class Status { PENDING, REJECTED, EXPIRED }

    enum class RequestType { ACCEPT, REPAY }
}
