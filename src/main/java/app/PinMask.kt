package app

/** Hides the typed PIN: one mask symbol a digit. */
object PinMask {
    @JvmStatic
    fun mask(pin: CharArray, symbol: Char): String = String(CharArray(pin.size) { symbol })
}

/** The symbol that stands for each typed digit. */
object PinMaskSymbol {
    @JvmStatic
    fun value(): Char = '\u2022'
}
