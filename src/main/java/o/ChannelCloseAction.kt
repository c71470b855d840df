package o

import org.greenrobot.eventbus.EventBus

/**
 * Unregisters the forwarder from the event dispatcher once the channel is closed.
 */
class ChannelCloseAction(
    private val forwarder: EventForwarder
) : () -> Unit {

    override fun invoke() = invokeHelper()

    fun invokeHelper() {
        EventBus.getDefault().unregister(forwarder)
    }
}
