/*
 * A zero-argument function that unregisters the wrapped target from the default EventBus each time
 * it is invoked.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
public class EventForwarderCloser(private val target: NebulaConfigBase<Any>): Lambda<Unit>(0), Function0<Unit> {
    fun unregisterForwarder() {
        val dispatcher = EventBus.getDefault()
        dispatcher.unregister(target)
    }

    override fun invoke(): Unit {
        unregisterForwarder()
        return Unit
    }

}
