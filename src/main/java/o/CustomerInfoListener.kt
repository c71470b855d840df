package o

import kotlinx.coroutines.channels.ProducerScope
import org.greenrobot.eventbus.EventBus

// The customer-details request's reply as o/ActionCallbackRead.kt waits for it (GET_CUSTOMER_INFO),
// written from that caller after the balance and customer-info forwarders beside it
// (o/BalanceEventForwarder.kt, o/CustomerInfoEventForwarder.kt).

/** The reply event of a customer-details request, tagged with its request. No reply handler in the tree posts it. */
class CustomerInfoResult(override val tag: String?) : TaggedEvent

/** Hands the reply with this tag (any reply for an empty tag) to the waiting flow and closes it. */
class CustomerInfoListener(
    private val key: String,
    private val scope: ProducerScope<CustomerInfoResult>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        if (event !is CustomerInfoResult) return
        if (key.isEmpty() || event.tag == key) {
            scope.trySend(event)
            scope.close()
        }
    }
}

/** Run when the waiting flow closes: the listener stops listening. */
class ListenerCloseHandler(private val listener: Any) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().unregister(listener)
    }
}
