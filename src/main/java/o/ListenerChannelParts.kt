package o

import kotlinx.coroutines.channels.ProducerScope
import org.greenrobot.eventbus.EventBus

/*
 * The money request list's parts (o/ListenerChannelProducer.kt), written from its calls as o/DeleteRequestMoneyParts.kt
 * is for the deletion: the reply it waits for (o.RequestMoneyListResult, the REQUEST_MONEY_LIST reply that o/uri.java
 * reads), the listener that takes that reply into its channel and the action that unregisters it.
 */

/** The list's reply on the producer's channel. */
typealias ChannelItem = RequestMoneyListResult

/**
 * Passes the list's reply to [scope] and closes it: the reply to the request [key] (any reply when [key] is empty).
 */
class ChannelUpdateListener(private val key: String, private val scope: ProducerScope<ChannelItem>?) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event is ChannelItem && (key.isEmpty() || event.requestId == key)) {
            scope?.trySend(event)
            scope?.close()
        }
    }
}

/** Unregisters the list's listener once its channel is closed. */
class ListenerCloseAction(private val listener: ChannelUpdateListener) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().unregister(listener)
    }
}
