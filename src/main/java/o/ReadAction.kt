/*
 * Invoking this action as a no-argument function registers the forwarder with the default EventBus
 * so that it receives posted events.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
class ReadAction(private val forwarder: EventForwarder) : Function0<Unit> {
    override fun invoke() {
        read()
    }

    fun read() {
        EventBus.getDefault().run { register(forwarder) }
    }
}
