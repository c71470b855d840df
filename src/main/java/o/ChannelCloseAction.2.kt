package o

import org.greenrobot.eventbus.EventBus

class ChannelCloseAction(private val sender: ChannelEventSender) : () -> Unit {

    override fun invoke() = removeSender()

    fun removeSender() {
        // Unregistering stops further events reaching the sender once the channel closes.
        EventBus.getDefault().unregister(sender)
    }
}
