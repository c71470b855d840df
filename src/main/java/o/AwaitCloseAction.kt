package o

import org.greenrobot.eventbus.EventBus

class AwaitCloseAction(
    private val channelEventSender: ChannelEventSender
) : () -> Unit {

    override fun invoke() {
        EventBus.getDefault().unregister(channelEventSender)
    }
}
