/*
 * Unregisters the forwarder from the default EventBus once the result channel closes.
 */
package o

import org.greenrobot.eventbus.EventBus

class AwaitCloseLambda(private val eventForwarder: NebulaConfigBase<Any>) : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().unregister(eventForwarder)
    }
}
