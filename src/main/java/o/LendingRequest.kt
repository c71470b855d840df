package o

/**
 * A P2P lending request as the lending screens use it: the request's status (the result screen)
 * and the kind of request a balance row is shown for (accepting a loan or repaying one). Written
 * from its callers (o/LendingResultDialogFragment.kt, o/BalanceViewHolder.kt,
 * o/RequestsListFragment.kt) with only the constants they name; also the loans model that
 * core/RequestDetailsViewModel.kt names `Loans`, app/ConfirmationDetailViewHolder.kt `LoanRequest`
 * and app/TransactionPreFilledDetailsFragment.kt `Loan` (their status, direction, repayment and
 * rating constants).
 */
class LendingRequest {

    enum class Status { PENDING, REJECTED, EXPIRED, PARTIALLY_PAID, FULLY_PAID }

    enum class RequestType { ACCEPT, REPAY }

    /** Whether the customer sent the loan request or received it. */
    enum class Direction { SENT, RECEIVED }

    /** The answer to a loan request: repaid in full, in part, or turned down. */
    enum class RepaymentType { FULL, PARTIAL, REJECTED }

    /** Whether a rating is being given or only looked up. */
    enum class RatingAction { RATE, CHECK }
}
