package o

/**
 * A P2P lending request as the lending screens use it: the request's status (the result screen)
 * and the kind of request a balance row is shown for (accepting a loan or repaying one). Written
 * from its callers (o/LendingResultDialogFragment.kt, o/BalanceViewHolder.kt,
 * o/RequestsListFragment.kt) with only the constants they name; also the loans model that
 * core/RequestDetailsViewModel.kt names `Loans`, app/ConfirmationDetailViewHolder.kt `LoanRequest`
 * and app/TransactionPreFilledDetailsFragment.kt `Loan` (their status, direction, repayment and
 * rating constants).
 *
 * It is also a row of the loans list (o.RequestListItem, filled by o/LoanRequestRepository.kt,
 * which names it `LoanRequest`, like the request body o.LoanRequest): who asked whom for how much,
 * whether the customer sent or received it ([direction]), where it stands ([status]) and when it
 * was made ([timestamp], which o.RequestComparator orders by); requestmoney/RequestViewHolder.kt
 * (where it stood as PaymentResult) also shows how much of it is paid ([paidAmount]).
 */
class LendingRequest(
    val loanId: String,
    val amount: Double,
    val currency: String,
    val direction: Direction,
    val status: Status,
    val timestamp: String,
    val requesterName: String,
    val requesterMsisdn: String,
    val recipientName: String,
    val recipientMsisdn: String,
    val paidAmount: Double? = null
) {

    enum class Status { PENDING, REJECTED, EXPIRED, PARTIALLY_PAID, FULLY_PAID }

    enum class RequestType { ACCEPT, REPAY }

    /** Whether the customer sent the loan request or received it. */
    enum class Direction { SENT, RECEIVED }

    /** The answer to a loan request: repaid in full, in part, or turned down. */
    enum class RepaymentType { FULL, PARTIAL, REJECTED }

    /** Whether a rating is being given or only looked up. */
    enum class RatingAction { RATE, CHECK }

    /**
     * Why a loan was asked for (the request-loan form's choice, o/hasSignature.java; its name is sent):
     * the reasons the app's strings name (send_money_reason_*).
     */
    enum class Reason { BUSINESS, FAMILY, SCHOOL_FEES }
}
