/*
 * Declares a coroutine context element that wraps continuations and later releases the wrapped
 * ones; the companion Key finds it in a context.
 */
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
interface ObjectSerializer : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    companion object Key : CoroutineContext.Key<ObjectSerializer>
}
