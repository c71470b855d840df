/*
 * Unregisters the wrapped listener from the default EventBus when called as a no-argument
 * function.
 */
package o

import org.greenrobot.eventbus.EventBus

class EventListenerCloseAction(private val listener: NebulaConfigBase<Any>) : () -> Unit {

    override fun invoke() {
        unregister()
    }

    fun unregister() {
        EventBus.getDefault().unregister(listener)
    }
}
