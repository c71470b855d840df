package o

/** Picks a size from the number of rows of three that the list needs. */
internal class SizeClassifier(filter: NameFilter<in SizeClassifier>?) : SerializerFeature(
    2,
    filter
), castToBigInteger<Any?, Any?, Any?> {
    private var items: Any? = null

    private fun classify(list: List<*>?, filter: NameFilter<*>?) =
        (create(list, filter) as SizeClassifier).invokeSuspend(isPrimitive.INSTANCE)
    override fun create(objectType: Any?, filter: NameFilter<*>?): NameFilter<isPrimitive> {
        val any = SizeClassifier(filter as NameFilter<in SizeClassifier>?)
        any.items = objectType
        return any as NameFilter<isPrimitive>
    }


    override fun invoke(list: Any?, filter: Any?): Any? = classify(list as List<*>?, filter as NameFilter<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        if (entry is parseMap.Failed) {
            throw entry.error
        } else {
            val ceil: Float = Math.ceil(((items as List<*>).size / 3.0f).toDouble()).toFloat()
            return when {
                ceil.toFloat() <= 1 -> getNewDomainSuffix.Small
                ceil.toFloat() <= 2 -> getNewDomainSuffix.Medium
                else -> getNewDomainSuffix.Large
            }
        }
    }
}
