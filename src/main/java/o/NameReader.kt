package o

import o.getFieldType
import o.isKotlin

// Yields the name of the binder's type.
internal object NameReader : isKotlin(1), getFieldType<ExtHubContextBinder, Comparable<*>> {
    /**
     * The 1 passed to isKotlin matches this reader's single binder argument.
     */
    override operator fun invoke(binder: ExtHubContextBinder): Comparable<*> {
        return binder.type().name
    }
}
