package o

import java.math.BigDecimal

/**
 * What became of a submitted move-money transaction (shared.MoveMoneyViewModel's `currentTransaction()`):
 * sent or not, with the reason. The completion screens show it.
 */
open class TransactionOutcome(
    val transaction: PendingTransaction,
    val succeeded: Boolean,
    val message: String?
) : ProfileTransactionResult {
    /** No reply of the tree asks for a profile update: no flag is set. */
    override fun profileUpdateFlag(): Int = 0
}

/** A transaction whose reply may ask the app to update the user's profile (a flag of the reply). */
interface ProfileTransactionResult {
    fun profileUpdateFlag(): Int
}

/** Whether a reply's profile-update flag is set. */
fun isFlagSet(flag: Int): Boolean = flag != 0

/** A reversal's transaction: a reversal asked of the other party, or one made at once. */
interface ReversalTransactionResult {
    fun reversalType(): ReversalType?
}

enum class ReversalType { Request, Approve }

/** A transfer abroad (the international service): converted at its rate. */
class ImtTransactionResult(transaction: PendingTransaction, succeeded: Boolean, message: String?, val rate: BigDecimal?) :
    TransactionOutcome(transaction, succeeded, message)

/** A transfer between the user's wallets of two currencies: converted at its rate. */
class ForexTransactionResult(transaction: PendingTransaction, succeeded: Boolean, message: String?, val rate: BigDecimal?) :
    TransactionOutcome(transaction, succeeded, message)

/** A reversal of a past transaction (the history's details), asked or made. */
class ReversalOutcome(transaction: PendingTransaction, succeeded: Boolean, message: String?, private val type: ReversalType) :
    TransactionOutcome(transaction, succeeded, message), ReversalTransactionResult {
    override fun reversalType(): ReversalType = type
}
