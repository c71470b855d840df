package app

/**
 * Where the currency stands beside an amount: after it ("1,000.00 USD"), not before.
 */
object CurrencyStyle {
    @JvmStatic
    fun isSymbolFirst(): Boolean = false
}
