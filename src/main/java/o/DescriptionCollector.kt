package o

internal class DescriptionCollector(filter: NameFilter<in DescriptionCollector>?) : SerializerFeature(
    2,
    filter
), castToBigInteger<Any?, Any?, Any?> {
    private var items: Any? = null
    override fun create(objectType: Any?, filter: NameFilter<*>?): NameFilter<isPrimitive> {
        val any = DescriptionCollector(filter as NameFilter<in DescriptionCollector>?)
        any.items = objectType
        return any as NameFilter<isPrimitive>
    }

    private fun write(full: apiCallIsFull<*>?, filter: NameFilter<*>?) = (create(
        full,
        filter
    ) as DescriptionCollector).invokeSuspend(isPrimitive.INSTANCE)

    override fun invoke(objectType: Any?, paramIterator: Any?): Any? = write(objectType as apiCallIsFull<*>?, paramIterator as NameFilter<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        return if (entry is parseMap.Failed) {
            throw entry.error
        } else {
            logPageAbnormal.write(items as apiCallIsFull<*>?)
        }
    }
}
