package o

/**
 * A P2P lending request as the lending screens use it: the request's status (the result screen)
 * and the kind of request a balance row is shown for (accepting a loan or repaying one). Written
 * from its callers (o/LendingResultDialogFragment.kt, o/BalanceViewHolder.kt,
 * o/RequestsListFragment.kt) with only the constants they name; also the loans model that
 * core/RequestDetailsViewModel.kt names `Loans`, app/ConfirmationDetailViewHolder.kt `LoanRequest`
 * and app/TransactionPreFilledDetailsFragment.kt `Loan` (their status, direction, repayment and
 * rating constants). As a row of the loans list (requestmoney/RequestViewHolder.kt, where it stood
 * as PaymentResult) it carries the loan's two parties, its amount and what is paid of it, its
 * currency, status and direction.
 */
class LendingRequest(
    val loanId: String? = null,
    val requesterName: String? = null,
    val requesterMsisdn: String? = null,
    val recipientName: String? = null,
    val recipientMsisdn: String? = null,
    val amount: String? = null,
    val paidAmount: String? = null,
    val currency: String? = null,
    val status: Status = Status.PENDING,
    val direction: Direction? = null
) {

    enum class Status { PENDING, REJECTED, EXPIRED, PARTIALLY_PAID, FULLY_PAID }

    enum class RequestType { ACCEPT, REPAY }

    /** Whether the customer sent the loan request or received it. */
    enum class Direction { SENT, RECEIVED }

    /** The answer to a loan request: repaid in full, in part, or turned down. */
    enum class RepaymentType { FULL, PARTIAL, REJECTED }

    /** Whether a rating is being given or only looked up. */
    enum class RatingAction { RATE, CHECK }
}
