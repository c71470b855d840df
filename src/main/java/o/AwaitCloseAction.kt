package o

class AwaitCloseAction(
    private val channelEventSender: ChannelEventSender
) : () -> Unit {

    override fun invoke() {
        EventDispatcher.getInstance().unregister(channelEventSender)
    }
}
