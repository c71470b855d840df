package o

import kotlinx.coroutines.channels.ProducerScope
import o.NebulaConfigBase

/**
 * ResultEventListener
 *
 * Sends the first matching [UpdateSuccessEvent] into [scope] and closes it.
 *
 * @property jsonToMatch String the tag of an event must equal; empty accepts any event
 * @property scope ProducerScope<UpdateSuccessEvent> producer scope
 */
class ResultEventListener(
    private val jsonToMatch: String,
    private val scope: ProducerScope<UpdateSuccessEvent>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        if (UpdateSuccessEvent::class.java == event::class.java) {
            // to filter events
            if (jsonToMatch.isNotEmpty()) {
                ((event as? TaggedEvent)?.tag == jsonToMatch).also {
                    if (it) {
                        scope.trySend(event as UpdateSuccessEvent)
                        scope.close()
                    }
                }
            } else {
                scope.trySend(event as UpdateSuccessEvent)
                scope.close()
            }
        }
    }

}
