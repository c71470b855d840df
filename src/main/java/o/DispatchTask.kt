package o

import org.greenrobot.eventbus.EventBus

import kotlin.jvm.internal.Lambda

/**
 * Run as a no-argument callback, it unregisters the listener so it stops getting events.
 */
class DispatchTask(private val listener: EventFilterListener) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    // Detaches the listener from the event hub.
    fun dispatch() {
        EventBus.getDefault().unregister(listener)
    }
}
