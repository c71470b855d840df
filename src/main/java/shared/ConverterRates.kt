package shared

import app.CurrencyCode
import java.math.BigDecimal

/**
 * The exchange rates that the currency converter converts with: how much of the base currency
 * (the wallet's, a setting) one unit of a currency buys. Set by the forex rate reply; the tree
 * holds no sender for that request, so only what is put here is known.
 */
object ConverterRates {
    private val rates = LinkedHashMap<CurrencyCode, BigDecimal>()

    @JvmStatic
    @Synchronized
    fun update(currency: CurrencyCode, rate: BigDecimal) {
        rates[currency] = rate
    }

    @JvmStatic
    @Synchronized
    fun rateOf(currency: CurrencyCode): BigDecimal? = rates[currency]

    @JvmStatic
    @Synchronized
    fun currencies(): List<CurrencyCode> = rates.keys.toList()
}
