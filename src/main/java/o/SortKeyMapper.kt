package o

internal object SortKeyMapper : isKotlin<Comparable<*>>(1), getFieldType<sendStartupMessage, Comparable<*>> {
    override fun invoke(message: sendStartupMessage): Comparable<*> = sortKey(message)

    fun sortKey(message: sendStartupMessage): Comparable<*> {
        return tryLock.sortKey(message) as Comparable<*>
    }
}
