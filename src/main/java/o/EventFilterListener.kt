/*
 * Forwards one received Event into a producer channel, optionally requiring its tag to match the
 * filter, then closes the channel so collection ends after that first delivery.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class EventFilterListener(
    private val filter: String,
    private val scope: ProducerScope<Event>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // The class must match exactly, so subclasses of Event are ignored.
        if (event.javaClass == Event::class.java) {

            if (filter.length > 0) {
                // With a filter set, only a matching event is forwarded.
                if ((event as? TaggedEvent)?.tag == filter) {
                    scope.trySend(event as Event)
                    scope.close()
                }
            } else {
                scope.trySend(event as Event)
                scope.close()
            }
        }
    }
}
