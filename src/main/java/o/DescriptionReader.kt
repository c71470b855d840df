package o

import o.getFieldType
import o.isKotlin

// Yields the binder's description.
internal object DescriptionReader : isKotlin(1), getFieldType<ExtHubContextBinder, Comparable<*>> {
    /**
     * The description is returned as is, with no null or empty check.
     */
    override operator fun invoke(binder: ExtHubContextBinder): Comparable<*> {
        return binder.description()
    }
}
