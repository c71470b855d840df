package o

class ChannelCloseAction(private val sender: ChannelEventSender) : () -> Unit {

    override fun invoke() = removeSender()

    fun removeSender() {
        // Unregistering stops further events reaching the sender once the channel closes.
        EventDispatcher.getInstance().unregister(sender)
    }
}
