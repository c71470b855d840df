package o

import com.google.gson.JsonObject

/**
 * A send-money bundle on offer, as its row (o/IPCResultDesc.java) shows it: the number of transactions, the validity
 * (days and period unit), the price in its currency, and the descriptions keyed by language (o.KeyResolver).
 * Written from that row's reads (DEVELOPERS.md step 3); the row hands the chosen offer to its callback.
 */
class BundleOffer(
    private val transactions: Int,
    private val days: Int,
    private val period: String,
    private val amount: Double,
    private val currency: String,
    private val descriptions: JsonObject? = null,
) {
    fun getTransactions(): Int = transactions

    fun getDays(): Int = days

    fun getPeriod(): String = period

    fun getAmount(): Double = amount

    fun getCurrency(): String = currency

    /** The descriptions by language code. */
    fun read(): JsonObject? = descriptions
}
