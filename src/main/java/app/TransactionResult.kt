package app

/**
 * The outcome of a transaction as the transaction screens observe it: a success (possibly an
 * intermediate step of a longer flow) or a failure with its [Failure.Reason] and the message to show.
 * app/RecipientErrorFragment.kt picks its texts from the failure's reason;
 * app/TransactionPreFilledDetailsFragment.kt refreshes on success and opens the message otherwise.
 */
sealed class TransactionResult {

    abstract fun isSuccessful(): Boolean

    /** True while the flow goes on after this result (no completion yet). */
    open fun isIntermediate(): Boolean = false

    open fun message(): String? = null

    class Success @JvmOverloads constructor(private val intermediate: Boolean = false) : TransactionResult() {
        override fun isSuccessful(): Boolean = true

        override fun isIntermediate(): Boolean = intermediate
    }

    class Failure @JvmOverloads constructor(
        val reason: Reason = Reason.UNKNOWN,
        private val message: String? = null
    ) : TransactionResult() {
        override fun isSuccessful(): Boolean = false

        override fun message(): String? = message

        /** Why the transaction was refused: the recipient's number of each kind, or another cause. */
        enum class Reason {
            UNKNOWN,
            WRONG_BUSINESS_ID,
            WRONG_IMMUTABLE_BUSINESS_ID,
            WRONG_BANK_ID,
            WRONG_AGENT_ID,
            WRONG_SHORT_CODE,
            WRONG_TILL_NUMBER
        }
    }
}
