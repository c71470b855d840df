/*
 * Exposes a CoroutineContext and resumeWith(result), the same shape as a Continuation.
 */
package o


import kotlin.coroutines.CoroutineContext
interface NameFilter<T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
