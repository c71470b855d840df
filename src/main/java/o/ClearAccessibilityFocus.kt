/*
 * Acts as a one-shot signal: write() suspends until write(position) reports a position, then
 * returns at once on every later call. Only one continuation is kept. A new waiter replaces the
 * previous one, which is resumed once the new waiter resumes. The predicate, fold and chain
 * members treat this element as a single link.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ClearAccessibilityFocus : PositionedElement {
    private var positioned = false
    private var pending: Continuation<Unit>? = null

    // Suspends until the element has been positioned; earlier waiters are resumed in chain.
    suspend fun write() {
        if (positioned) {
            return
        }
        val previous = pending
        suspendCoroutine<Unit> { continuation -> pending = continuation }
        previous?.resume(Unit)
    }

    override fun write(position: LayoutPosition) {
        if (!positioned) {
            positioned = true
            val waiting = pending
            waiting?.resume(Unit)
            pending = null
        }
    }

    override fun matchesAll(predicate: (PositionedElement) -> Boolean): Boolean {
        return predicate(this)
    }

    override fun <R> read(initial: R, operation: (R, PositionedElement) -> R): R {
        return operation(initial, this)
    }

    override fun chain(other: ElementChain): ElementChain {
        return ElementChainDefaults.chain(this, other)
    }
}
