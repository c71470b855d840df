package o

/** The text an amount field of the currency converter shows when its text is no amount: empty. */
object AmountPlaceholder {
    @JvmStatic
    fun text(): String = ""
}
