/*
 * Wraps a mapper that yields a list for a filter and an original value into a range change: the
 * wrapper checks every returned item against the filter and stores the result, and the converter
 * is arity-checked before both reach the factory.
 */
package o


import kotlin.jvm.internal.Lambda
fun <Original, Saveable> Mapper<ItemFilter, Original, List<Saveable>>.mapFiltered(
    type: Converter<List<Saveable>, Original>
): ChildRangeChange<Original, Any> =
    ChildRangeChangeFactory.create(
        FilteringMapper<Original, Saveable>(this),
        FunctionCasts.checkArity(type, 1) as Converter<Any, Original?>
    )

private class FilteringMapper<Original, Saveable>(
    private val mapper: Mapper<ItemFilter, Original, List<Saveable>>
) : Lambda<Any?>(2), Mapper<ItemFilter, Original, Any?> {

    override fun invoke(focus: ItemFilter, original: Original): Any? = keepItems(focus, original)

    fun keepItems(
        focus: ItemFilter,
        original: Original
    ): Any? {
        val shouldKeep = mapper.invoke(focus, original)
        // Null items pass; any non-null item the filter cannot keep makes require throw
        // IllegalArgumentException.
        shouldKeep.forEach { require(it == null || focus.canKeep(it)) }
        // An empty list is stored as null; otherwise a copy of the list is kept.
        return if (shouldKeep.isNotEmpty()) ArrayList(shouldKeep) else null
    }

}
