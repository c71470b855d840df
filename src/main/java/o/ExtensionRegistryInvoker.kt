package o

import org.greenrobot.eventbus.EventBus

/** Removes [listener] from the event dispatcher when invoked. */
class ExtensionRegistryInvoker(private val listener: ExtensionRegistryEventListener) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        EventBus.getDefault().unregister(listener)
    }
}
