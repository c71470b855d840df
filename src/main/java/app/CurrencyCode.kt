package app

/**
 * The currencies that amounts are shown in: the code an amount comes with, how it is written beside
 * the amount and how many fraction digits it has. A code the app doesn't know is UNDEFINED.
 */
enum class CurrencyCode(val representation: String, val fractionDigits: Int) {
    CDF("CDF", 2),
    USD("USD", 2),
    KSH("KSH", 2),
    UNDEFINED("", 2);

    companion object {
        /** No currency chosen (o/CurrencyChooserSheet.kt's `CurrencyType.NONE`). */
        @JvmField
        val NONE = UNDEFINED

        @JvmStatic
        fun fromCode(code: String?): CurrencyCode {
            return values().firstOrNull { it.name == code } ?: UNDEFINED
        }
    }
}
