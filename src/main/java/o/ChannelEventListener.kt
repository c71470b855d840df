package o

import kotlinx.coroutines.channels.ProducerScope

class ChannelEventListener(private val name: String, private val scope: ProducerScope<TargetEvent>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // Only events of exactly this class are forwarded
        if (TargetEvent::class.java != event.javaClass) {
            return
        }
        // A TargetEvent that is not a KeyedEvent never matches a non-empty name.
        val inputEvent = event as? TaggedEvent
        if (name.isNotEmpty()) {
            // With a name given, the event's key has to match it
            if (inputEvent?.tag == name) {
                scope.trySend(event as TargetEvent)
                // The first matching event is sent, then the channel closes, so later events are
                // never delivered.
                scope.close()
            }
        } else {
            // An empty name accepts any TargetEvent.
            scope.trySend(event as TargetEvent)
            scope.close()
        }
    }
}
