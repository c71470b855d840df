/*
 * Sends a Request event to the producer channel and then closes it, so at most one event is sent;
 * a non-empty match also requires the event's TaggedEvent tag to equal it.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class KeywordSendCollector (
	private val match: String,
	private val instance: ProducerScope<Request>
): NebulaConfigBase<Any>() {
	override fun onEvent(event: Any) {
		if (Request::class.java == event.javaClass) {
			if (match.isNotEmpty()) {
				if ((event as? TaggedEvent)?.tag == match) {
					instance.trySend(event as Request)
					instance.close()
				}
			} else {
				instance.trySend(event as Request)
				instance.close()
			}
		}
	}
}
