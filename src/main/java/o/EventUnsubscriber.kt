/*
 * Invoking it unregisters the given filter from the default EventBus instance.
 */
package o

import org.greenrobot.eventbus.EventBus

class EventUnsubscriber(private val filter: SceneEventFilter) : Function0<Unit> {

    override fun invoke() {
        unsubscribe()
    }

    fun unsubscribe() {
        EventBus.getDefault().unregister(filter)
    }
}
