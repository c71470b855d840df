/*
 * Unregisters an EventSink from the default EventBus once Collector's channel closes.
 */
package o

import org.greenrobot.eventbus.EventBus

internal class ListenerCleanup(private val receiver: EventSink<*>) : () -> Unit {
    override fun invoke() {
        cleanup()
    }

    fun cleanup() {
        EventBus.getDefault()
            .unregister(receiver)
    }
}
