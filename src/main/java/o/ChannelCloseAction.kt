package o

/**
 * Unregisters the forwarder from the event dispatcher once the channel is closed.
 */
class ChannelCloseAction(
    private val forwarder: EventForwarder
) : () -> Unit {

    override fun invoke() = invokeHelper()

    fun invokeHelper() {
        EventDispatcher.getInstance().unregister(forwarder)
    }
}
