package o

import o.getFieldType
import o.isKotlin

// Yields the name of the binder's optional type, or null when it has none.
internal object NullableNameReader : isKotlin(1),
        getFieldType<ExtHubContextBinder, Comparable<*>?> {
    /**
     * Returns null rather than throwing when optionalType() gives null.
     */
    override operator fun invoke(binder: ExtHubContextBinder): Comparable<*>? {
        return binder.optionalType()?.name
    }
}
