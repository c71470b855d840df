/*
 * Unregisters the given forwarder from the default EventBus when invoked as a function.
 */
package o

import org.greenrobot.eventbus.EventBus

class FailureListenerUnregisterAction(private val forwarder: FailureEventForwarder):() -> Unit{


    override fun invoke() {
        unregister()
    }

    fun unregister(){
        EventBus.getDefault().unregister(forwarder)
    }
}
