/*
 * Calling this object unregisters the given forwarder from the default EventBus, which stops its
 * event delivery.
 */
package o

import org.greenrobot.eventbus.EventBus

class WriteInvoker(private val forwarder: WriteEventForwarder) : () -> Unit {
    override operator fun invoke(): Unit {
        unregisterForwarder()
        return Unit
    }

    fun unregisterForwarder() {
        EventBus.getDefault().unregister(forwarder)
    }
}
