/*
 * Forwards only ARiverTrackWatchDogEventConstant events to the host handler's read method and
 * ignores all others.
 */
package o

import o.GenericEventSubscriber as EventSubscriber

class ParseDoubleRead internal constructor(
    private val host: EventHost
) : EventSubscriber {
    override fun <T> onEvent(p1: T) {
        if (p1 is ARiverTrackWatchDogEventConstant) {
            EventHost.eventHandler(host).read(p1)
        }
    }
}
