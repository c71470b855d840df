package o

/**
 * An account's holdings, written from its one reader (o/BridgeDSL.java `toBalances`, which turns
 * each holding into a network-layer AccountBalance): the account type, the product, the primary
 * id and the four amounts.
 */
class Holdings {
    class Holding(
        val accountType: String? = null,
        val product: String? = null,
        val primaryId: String? = null,
        val holdingValue: Double = 0.0,
        val availableValue: Double = 0.0,
        val blockedValue: Double = 0.0,
        val pendingValue: Double = 0.0
    )
}
