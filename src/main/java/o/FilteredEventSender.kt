/*
 * Passes posted events on to a producer channel, keeping only ServerRemoteCallPoint. An empty
 * filter accepts any such event; otherwise the event's TaggedEvent tag must match.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

// Forwards the first matching event to the channel and closes it.
class FilteredEventSender(
    private val filterValue: String,
    private val scope: ProducerScope<ServerRemoteCallPoint>,
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // This is an exact class comparison, so subclasses are ignored.
        if (event.javaClass != ServerRemoteCallPoint::class.java) return
        if (filterValue.isEmpty()) {
            scope.trySend(event as ServerRemoteCallPoint)
            scope.close()
            return
        }
        if ((event as? TaggedEvent)?.tag == filterValue) {
            scope.trySend(event as ServerRemoteCallPoint)
            scope.close()
        }
    }
}
