/*
 * When invoked, unregisters the held forwarder from the default EventBus.
 */
package o

public class UnsubscribeCallback(private val eventForwarder: EventForwarder) : () -> Unit {
    override fun invoke() {
        this.internal()
    }

    public fun internal() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(eventForwarder)
    }
}
