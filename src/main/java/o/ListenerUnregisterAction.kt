/*
 * Unregisters one ChannelEventListener from the default EventBus, either when invoked as a
 * no-argument function or through unregister.
 */
package o

import org.greenrobot.eventbus.EventBus

import kotlin.jvm.internal.Lambda

class ListenerUnregisterAction(
    private val listener: ChannelEventListener,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Calling this and calling unregister do the same thing.
     */
    override fun invoke() {
        unregister()
    }

    fun unregister() {
        EventBus.getDefault().unregister(listener)
    }
}
