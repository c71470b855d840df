package o

import org.greenrobot.eventbus.EventBus

/**
 * Removes the given [EventForwarder] from [PageEventBus].
 */
class ForwarderCloser(private val forwarder: EventForwarder) :
    () -> Unit {

    override fun invoke() = unregister()

    fun unregister() {
        EventBus.getDefault().unregister(forwarder)
    }
}
