/*
 * Unregisters a MatchingEventSender from the default EventBus when this callback is invoked.
 */
package o

import org.greenrobot.eventbus.EventBus

internal class NotifyAction(private val source: MatchingEventSender) : Function0<Unit> {
    override fun invoke() {
        unregisterSource()
    }

    fun unregisterSource() {
        EventBus.getDefault().unregister(source)
    }
}
