package o

import kotlinx.coroutines.channels.ProducerScope

class ResponseEventForwarder(private val text: String, private val scope: ProducerScope<ResponseEvent>) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        if (ResponseEvent::class.java == event.javaClass) {
            val event2 = event as? TaggedEvent
            // Forward the event when no key is set or its key matches
            if (text.length <= 0 || event2?.tag == text) {
                scope.trySend(event as ResponseEvent)
                scope.close()
            }
        }
    }
}
