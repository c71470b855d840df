package o

import java.math.BigDecimal
import java.util.Date

/**
 * The transaction history reply as o/TransactionDetailsMapper.kt reads it: each item's operation
 * (its reversal state, status text and date), status, id, amount and place. The JSON keys are the
 * properties' names (a guess: the tree shows none).
 */
class TransactionResponse {
    class Item(
        val operation: Operation? = null,
        val operationStatus: String? = null,
        val transactionId: String? = null,
        val amount: BigDecimal? = null,
        val location: String? = null
    )

    class Operation(
        val reversalState: ReversalState? = null,
        val statusDetails: StatusDetails? = null,
        val date: Date? = null
    )

    class StatusDetails(val statusText: Text? = null)

    class Text(val value: String? = null)
}
