package o

import kotlinx.coroutines.channels.ProducerScope

/**
 * Listens to bus events and forwards the first [DefaultExtensionInvokerFactory] event whose id equals
 * [expected] (or any such event when [expected] is empty) to the provided scope, then closes it.
 */
internal class MatchingEventSender (private val expected: String, private val scope: ProducerScope<DefaultExtensionInvokerFactory>):
    NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // Exact class match, so subclasses of DefaultExtensionInvokerFactory are ignored.
        if (DefaultExtensionInvokerFactory::class.java == event.javaClass) {
            if (expected.isNotEmpty()) {
                val rewardEvent = event as? IdentifiableEvent
                 // Stays null when the event is not IdentifiableEvent, so it never equals a
                 // non-empty expected id.
                 val actionResult = rewardEvent?.id()
                if (actionResult == expected) {
                    // Closing after the first send means later matching events are not forwarded.
                    scope.trySend(event as DefaultExtensionInvokerFactory)
                    scope.close()
                }
            } else {
                scope.trySend(event as DefaultExtensionInvokerFactory)
                scope.close()
            }
        }
    }
}
