/*
 * Event subscriber that forwards the first matching BalanceCall into a producer channel and then
 * closes it, so the producing flow ends after one value.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class ActionCallbackEventListener(private val eventName: String, private val scope: ProducerScope<BalanceCall>) :
    NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        val inner = event
        // Only events whose class is exactly BalanceCall are forwarded
        if (inner.javaClass != BalanceCall::class.java) return
        // With a non-empty eventName, the event must also be a TaggedEvent carrying that tag; an
        // empty name accepts any BalanceCall.
        if (eventName.isNotEmpty() && (inner as? TaggedEvent)?.tag != eventName) return

        scope.trySend(inner as BalanceCall)
        scope.close()
    }
}
