/*
 * Forwards a result event from the event bus into a producer channel and then closes that channel.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class ResultEventForwarder(
    private val requestId: String,
    private val producer: ProducerScope<AppEvents.ResultEvent>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // This is an exact class match, so subclasses of ResultEvent are ignored.
        if (event.javaClass != AppEvents.ResultEvent::class.java) return

        // With a request id, only the matching result is forwarded
        if (requestId.isNotEmpty()) {
            // An event that isn't a TaggedEvent gives a null tag and never matches.
            val eventRequestId = (event as? TaggedEvent)?.tag
            if (eventRequestId == requestId) {
                producer.trySend(event as AppEvents.ResultEvent)
                producer.close()
            }
        } else {
            // An empty request id accepts any result event.
            producer.trySend(event as AppEvents.ResultEvent)
            producer.close()
        }
    }
}
