/*
 * Wraps an IdSource as a no-argument function, calling source.id() on each invocation without
 * caching.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class SourceIdProvider(private val source: IdSource) : Lambda<Int>(0), Function0<Int> {
    override operator fun invoke(): Int = source.id()
}
