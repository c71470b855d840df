package app

import o.LendingRequest

/**
 * What became of an action on a loan request (accept, repay, mark as paid, reject, remind, rate):
 * done or not, the message to show when not, and the loan's status after it. Written from its
 * reader, app/TransactionPreFilledDetailsFragment.kt.
 */
class LoanActionResult(
    private val successful: Boolean,
    private val message: String?,
    private val loanStatus: LendingRequest.Status?
) {
    fun isSuccessful(): Boolean = successful

    fun message(): String? = message

    fun loanStatus(): LendingRequest.Status? = loanStatus
}
