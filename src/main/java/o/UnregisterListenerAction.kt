package o

import org.greenrobot.eventbus.EventBus

/**
 * UnregisterListenerAction
 *
 * Unregisters [listener] once the channel is closed.
 *
 * @property listener ChannelEventListener common listener
 */
class UnregisterListenerAction(private val listener: ChannelEventListener) : () -> Unit {

    override fun invoke() {
        unregister()
    }

    fun unregister() {
        EventBus.getDefault()
            .unregister(listener)
    }
}
