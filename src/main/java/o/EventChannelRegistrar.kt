/*
 * When invoked as a zero-argument function, subscribes the given EventChannelSender to the default
 * EventBus so that it starts receiving posted events.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class EventChannelRegistrar(private val sender: EventChannelSender) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        register()
    }

    fun register() {
        EventBus.getDefault()
            .register(sender)
    }
}
