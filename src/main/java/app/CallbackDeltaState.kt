/*
 * Adapts a plain float callback to DeltaState. Each delta is passed straight to onDelta, whether
 * it is dispatched directly or applied inside an exclusive block. Exclusive blocks run through a
 * ScopeMutex with the caller's priority.
 */
package app

import kotlinx.coroutines.coroutineScope

class CallbackDeltaState(private val onDelta: (Float) -> Unit) : DeltaState {

    /**
     * This scope and dispatchDelta call the same callback, so the receiver cannot tell deltas from
     * inside a block from those sent outside one.
     */
    private val deltaScope: DeltaScope = object : DeltaScope {
        override fun applyDelta(f: Float) {
            onDelta.invoke(f)
        }
    }

    private val mutex: ScopeMutex = ScopeMutex()

    override fun dispatchDelta(f: Float) = onDelta.invoke(f)

    override suspend fun runExclusive(
        function: ScopePriority,
        block: suspend DeltaScope.() -> Unit
    ) {
        coroutineScope {
            val channel = mutex
            val transientState = deltaScope
            // Runs the block on the delta scope while holding the mutex.
            channel.runWith(function, block, transientState)
        }
    }
}
