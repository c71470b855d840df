package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
// Yields the name of the binder's type.
internal object NameReader : Lambda<Comparable<*>>(1), Function1<ExtHubContextBinder, Comparable<*>> {
    /**
     * The 1 passed to Lambda matches this reader's single binder argument.
     */
    override operator fun invoke(binder: ExtHubContextBinder): Comparable<*> {
        return binder.type.name
    }
}
