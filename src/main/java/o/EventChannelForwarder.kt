/*
 * Sends the first matching PrepareSpaEvent received by onEvent into a producer channel and then
 * closes the channel, so each instance delivers at most one event.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class EventChannelForwarder(
    private val tag: String,
    private val scope: ProducerScope<PrepareSpaEvent>,
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // The exact class check rejects subclasses.
        if (event is PrepareSpaEvent && event.javaClass == PrepareSpaEvent::class.java) {
            // An empty tag accepts any event of this type.
            if (tag.isNotEmpty().not()) {
                scope.trySend(event)
                scope.close()
            } else {
                (event as? TaggedEvent)?.tag.takeIf { it == tag }?.also {
                    scope.trySend(event)
                    scope.close()
                }
            }
        }
    }
}
