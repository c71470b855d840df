package o

import java.math.BigDecimal

/** The quick amounts a loan payment form offers (o/AccessControlManagement.java): the amount owed, when there is one. */
object AmountOptions {
    @JvmStatic
    fun suggestionsFor(amount: BigDecimal?): List<BigDecimal> =
        if (amount != null && amount.signum() > 0) listOf(amount) else emptyList()
}
