/*
 * Maps a binder to its displayName, typed as Comparable, in the shape of a one-argument selector
 * function.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
// Yields the binder's description.
internal object DescriptionReader : Lambda<Comparable<*>>(1), Function1<ExtHubContextBinder, Comparable<*>> {
    override operator fun invoke(binder: ExtHubContextBinder): Comparable<*> {
        return binder.displayName
    }
}
