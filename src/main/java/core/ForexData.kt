package core

import java.math.BigDecimal

/**
 * What the transfer-abroad conversion screen (MoveMoneyForexFragment) shows: its rows, the amount
 * sent and the rate it is converted at. Written from the screen's reads.
 */
class ForexData(val items: List<ForexItem>)

sealed class ForexItem {
    /** The amount sent, in the sending [currency]. */
    class Amount(val amount: BigDecimal?, val currency: String?) : ForexItem()

    /** How much of the receiving currency one unit of the sending one buys; empty when not known. */
    class Rate(val rate: String, val isLoading: Boolean = false) : ForexItem()
}
