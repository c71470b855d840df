/*
 * Sends one matching MediaEvent into the producer channel and then closes it, so at most one event
 * is delivered.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class MediaIdFilterCallback(private val filterId: String, private val scope: ProducerScope<MediaEvent?>) :
    NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // The class must match exactly, so subclasses of MediaEvent are skipped.
        if (event.javaClass == MediaEvent::class.java) {
            // An empty filter id accepts the first event of this type.
            if (filterId.isNotEmpty()) {
                // Events that are not a TaggedEvent give a null tag, so they never match a
                // non-empty id.
                if ((event as? TaggedEvent)?.tag == filterId) {
                    scope.trySend(event as MediaEvent?)
                    scope.close()
                }
            } else {
                scope.trySend(event as MediaEvent?)
                scope.close()
            }
        }
    }
}
