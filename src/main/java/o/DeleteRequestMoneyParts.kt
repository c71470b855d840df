package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog
import core.RequestMoneyBody
import kotlinx.coroutines.channels.ProducerScope
import org.greenrobot.eventbus.EventBus

/*
 * The money request deletion's parts (o/DeleteRequestMoneyProducer.kt), written from its calls:
 * the request it deletes (core.RequestMoneyBody: the request's id and status), the reply it waits
 * for (o.sourceNode, the CM_DELETE_REQUEST_MONEY reply that o/uri.java reads), the listener that
 * takes that reply into its channel, and the send through the app's request path
 * (o.BridgeExtension, as o/BlockedListRequest.kt sends).
 */

/** The request being deleted, as the producer reads its two values. */
typealias RequestMoneyItem = RequestMoneyBody

/** The deleted request's id, the producer's first value. */
fun RequestMoneyBody.primaryValue(): String? = requestId

/** The request's status, the producer's second value. */
fun RequestMoneyBody.secondaryValue(): String? = status

/** The deletion's reply on the producer's channel. */
typealias RequestMoneyUpdate = sourceNode

/**
 * Passes the deletion's reply to [scope] and closes it: the reply to the request [id] (any reply
 * when [id] is empty).
 */
class DeleteRequestMoneyListener(private val id: String, private val scope: ProducerScope<RequestMoneyUpdate>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event is RequestMoneyUpdate && (id.isEmpty() || event.requestId == id)) {
            scope.trySend(event)
            scope.close()
        }
    }
}

/** Unregisters the deletion's listener once its channel is closed. */
class RemoveListenerAction(private val listener: DeleteRequestMoneyListener) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().unregister(listener)
    }
}

/** Sends a request of the app's kinds from a context (o.BridgeExtension's insert, its mask form). */
object CommandSender {
    @JvmStatic
    fun send(context: Context, type: EventCatalog.Type, values: ContentValues?, headers: HashMap<*, *>?, waits: Boolean, mask: Int) {
        BridgeExtension.insert(context, type, values, headers, waits, mask)
    }
}
