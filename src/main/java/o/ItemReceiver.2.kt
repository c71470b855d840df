package o

import java.util.Comparator

/**
 * Sorts the loaded messages and keeps at most the first nine; gives an empty list when nothing was loaded.
 */
internal class ItemReceiver(filter: NameFilter<in ItemReceiver>?) : SerializerFeature(2, filter),
    castToBigInteger<Any?, Any?, Any?> {
    private var refrences: Any? = null

    override fun create(objectType: Any?, filter: NameFilter<*>?): NameFilter<isPrimitive> {
        val any = ItemReceiver(filter as NameFilter<in ItemReceiver>?)
        any.refrences = objectType
        return any as NameFilter<isPrimitive>
    }

    private fun read(full: apiCallIsFull<*>?, filter: NameFilter<*>?) =
        (create(full, filter) as ItemReceiver).invokeSuspend(isPrimitive.INSTANCE)

    override fun invoke(objectType: Any?, paramIterator: Any?): Any? =
        read(objectType as apiCallIsFull<*>?, paramIterator as NameFilter<*>?)

    override fun invokeSuspend(entry: Any?): Any? {
        if (entry is parseMap.Failed) {
            throw entry.error
        }
        val full = refrences as apiCallIsFull<*>
        val update: Comparator<sendStartupMessage> = JavaBeanSerializer.read(
            *arrayOf<getFieldType<sendStartupMessage, Comparable<*>>>(
                MiniAppFilter,
                NegatedAmountMapper,
                SortKeyMapper
            )
        )

        return (full.data() as List<sendStartupMessage>?)?.let {
            getEnumByHashCode.sortedWith(it, update)
        }?.let {
            getEnumByHashCode.take(it, 9)
        } ?: writeBefore.read
    }
}
