package o

/** Negated so that larger values come first. */
internal object NegatedAmountMapper : isKotlin<Comparable<*>>(1), getFieldType<sendStartupMessage, Comparable<*>> {
    override fun invoke(message: sendStartupMessage): Comparable<*> = amount(message)

    fun amount(message: sendStartupMessage): Comparable<*> {
        return 0L - message.sortValue()
    }
}
