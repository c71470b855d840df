package o

import org.greenrobot.eventbus.EventBus

class ChannelCloseAction(private val listener: ChannelEventListener) : () -> Unit {

    override fun invoke() {
        // Removing the listener stops further events reaching a closed producer.
        unregister()
    }

    fun unregister() {
        EventBus.getDefault().unregister(listener)
    }
}
