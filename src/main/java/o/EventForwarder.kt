package o

import kotlinx.coroutines.channels.ProducerScope

/**
 * Listens for dispatcher events and forwards the first [ResultEvent] whose key
 * matches the optional filter to the channel scope, then closes the channel.
 */
class EventForwarder(
    private val filterText: String,
    private val scope: ProducerScope<ResultEvent>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        if (event.javaClass != ResultEvent::class.java) return
        if (filterText.isNotEmpty()) {
            val raw = event as? TaggedEvent
            if (raw?.tag != filterText) return
        }
        scope.trySend(event as ResultEvent)
        scope.close()
    }
}
