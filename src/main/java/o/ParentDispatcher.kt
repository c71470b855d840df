/*
 * Forwards offsets to an optional ParentConnection delegate. While delegate is null, every method
 * skips the call and returns the zero PackedPoint or PackedResult value.
 */
package o

import kotlinx.coroutines.CoroutineScope

class ParentDispatcher {
    internal var scope: CoroutineScope? = null
    /**
     * Reads scope on each call, so later assignments to scope are seen unless this getter is
     * replaced.
     */
    var scopeGetter: () -> CoroutineScope? = { scope }
    internal var delegate: ParentConnection? = null

    fun delayBy(value: Long, mode: Int): Long {
        return delegate?.preDispatch(value, mode)
            ?: PackedPoint.Companion.zero()
    }

    fun delayBy(first: Long, second: Long, mode: Int): Long {
        return delegate?.postDispatch(first, second, mode)
            ?: PackedPoint.Companion.zero()
    }

    suspend fun awaitValue(value: Long): PackedResult {
        return delegate?.preDispatchAsync(value)
            ?: PackedResult.Companion.zero()
    }

    suspend fun awaitValues(first: Long, second: Long): PackedResult {
        return delegate?.postDispatchAsync(first, second)
            ?: PackedResult.Companion.zero()
    }
}
