package o

import kotlinx.coroutines.channels.ProducerScope

// Forwards the first accepted event to the scope and closes it; with a non-empty tag only events carrying that tag are accepted.
internal class EventSink<T>(private val tag: String, private val scope: ProducerScope<T>, private val type: Class<T>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (type != event::class.java) {
            return
        }
        if (tag.isNotEmpty()) {
            if (event is TaggedEvent && event.tag == tag) {
                scope.trySend(event as T)
                scope.close()
            }
        } else {
            scope.trySend(event as T)
            scope.close()
        }
    }
}
