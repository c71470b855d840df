package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class TurnGate {
    @JvmField
    var passThrough: Boolean = false
    @JvmField
    var waiter: Continuation<Unit>? = null

    // Suspends until resumed through waiter, then wakes the caller that was waiting before.
    suspend fun awaitTurn() {
        if (passThrough) {
            return
        }
        val previous = waiter
        suspendCoroutine<Unit> { waiter = it }
        previous?.resume(Unit)
    }
}
