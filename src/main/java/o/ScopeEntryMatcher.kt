/*
 * A one-argument predicate that holds for a ScopedEntry only when the entry's coroutine context
 * equals the captured scope's coroutineContext.
 */
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
// Matches the registry entries that were created in the given scope.
internal class ScopeEntryMatcher(
    private val scope: CoroutineScope
) : Lambda<Boolean>(1), Function1<ScopedEntry, Boolean> {

    private fun matches(entry: ScopedEntry): Boolean {
        val step = flowState + 85
        flowMirror = step % 128
        val parity = step % 2
        // Uses equals on the two contexts, so only entries created with the same context match,
        // not its children.
        val matched = entry.context() == scope.coroutineContext
        val next = flowState + 101
        flowMirror = next % 128
        val nextParity = next % 2
        return matched
    }

    /**
     * Delegates to matches; the counter updates around the call do not affect the returned
     * Boolean.
     */
    override fun invoke(p1: ScopedEntry): Boolean {
        val step = flowMirror + 43
        flowState = step % 128
        val parity = step % 2
        val matched = matches(p1)
        val next = flowMirror + 61
        flowState = next % 128
        val nextParity = next % 2
        return matched
    }

    companion object {
        private var flowState = 0
        private var flowMirror = 1
    }
}
