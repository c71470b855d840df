package o

class ChannelCloseAction(private val listener: ChannelEventListener) : () -> Unit {

    override fun invoke() {
        // Removing the listener stops further events reaching a closed producer.
        unregister()
    }

    fun unregister() {
        EventDispatcher.instance().removeListener(listener)
    }
}
