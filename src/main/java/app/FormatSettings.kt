package app

/**
 * The amount format settings: the currency an amount without one is shown in, and overrides of the
 * locale's decimal and grouping separators and of a currency's fraction digits. None is set: amounts
 * take the locale's separators and each currency's own digits.
 */
object FormatSettings {
    val defaultCurrency: String? = null

    val decimalSeparatorOverride: String? = null

    val groupingSeparatorOverride: String? = null

    private val fractionDigitsOverrides: Map<String, Int> = emptyMap()

    fun getFractionDigitsOverride(currency: String): Int? = fractionDigitsOverrides[currency]
}
