/*
 * Sends one matching DefaultAppOperatorImpl event from onEvent into a producer channel, then
 * closes the channel so that later events are not delivered.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class WriteEventForwarder(
    private val tag: String,
    private val scope: ProducerScope<DefaultAppOperatorImpl>,
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // The exact class match skips subclasses.
        if (event is DefaultAppOperatorImpl && event.javaClass == DefaultAppOperatorImpl::class.java) {
            // An empty tag accepts any event of this type.
            if (tag.isNotEmpty()) {
                // This is null for a non-TaggedEvent, which never matches a non-empty tag.
                val id = (event as? TaggedEvent)?.tag
                if (id == tag) {
                    scope.trySend(event)
                    scope.close()
                }
            } else {
                scope.trySend(event)
                scope.close()
            }
        }
    }
}
