package o

internal class StringExtractor(filter: NameFilter<in StringExtractor>?) : SerializerFeature(
    2,
    filter
), castToBigInteger<Any?, Any?, Any?> {
    private var items: Any? = null
    override fun create(objectType: Any?, filter: NameFilter<*>?): NameFilter<isPrimitive> {
        val any = StringExtractor(filter as NameFilter<in StringExtractor>?)
        any.items = objectType
        return any as NameFilter<isPrimitive>
    }

    private fun extract(extra: parseExtra<String, String>?, filter: NameFilter<*>?): Any? {
        val extractor = create(extra, filter) as StringExtractor
        return extractor.invokeSuspend(isPrimitive.INSTANCE)
    }
    override fun invoke(objectType: Any?, paramIterator: Any?): Any? =
        extract(objectType as parseExtra<String, String>?, paramIterator as NameFilter<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        return if (entry is parseMap.Failed) {
            throw entry.error
        } else {
            val extra: parseExtra<String, String> = items as parseExtra<String, String>
            return extra.value
        }
    }
}
