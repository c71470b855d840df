package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
// Yields the name of the binder's optional type, or null when it has none.
internal object NullableNameReader : Lambda<Comparable<*>?>(1),
        Function1<ExtHubContextBinder, Comparable<*>?> {
    /**
     * Returns null rather than throwing when optionalType() gives null.
     */
    override operator fun invoke(binder: ExtHubContextBinder): Comparable<*>? {
        return binder.category?.name
    }
}
