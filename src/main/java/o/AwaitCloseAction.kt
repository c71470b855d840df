/*
 * Unregisters the query listener from the default EventBus once the producer channel closes.
 */
package o

import org.greenrobot.eventbus.EventBus

class AwaitCloseAction(
    private val channelEventSender: QueryEventSender
) : () -> Unit {

    override fun invoke() {
        EventBus.getDefault().unregister(channelEventSender)
    }
}
