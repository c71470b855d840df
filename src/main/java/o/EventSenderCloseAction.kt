/*
 * Unregisters the wrapped sender from the default EventBus when invoked, so it stops receiving
 * events.
 */
package o

import org.greenrobot.eventbus.EventBus

class EventSenderCloseAction(private val sender: NebulaConfigBase<Any>) : () -> Unit {

    override fun invoke() = removeSender()

    fun removeSender() {
        EventBus.getDefault().unregister(sender)
    }
}
