package o

import android.content.ContentValues
import android.content.Context
import android.util.Log
import app.EventCatalog
import app.ProxyGenerator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus

// What o/ExtensionFlowSource.kt calls, written from its calls (DEVELOPERS.md step 3). Its two flows are the two
// reversal requests of a transaction that o.TransferRepository answers in its own form: the transaction's record
// (TRANSACTION_DETAILS, whose reply o.TransactionDetailsHandler posts as an o.ServerReplyEvent) and the reversal
// (REVERSE_TRANSACTION, whose reply app.ReplyEventHandler posts as an o.DefaultExtensionInvokerFactory).

/** A transaction's record and its reversal, each as a flow of snapshots. */
interface ExtensionRepository {
    fun proxyGeneratorFlow(s: String): Flow<SnapshotParams<ExtensionPoint.ProxyGenerator>>

    fun extensionTypeFlow(s: String, b: Boolean?): Flow<SnapshotParams<ExtensionType>>
}

private const val TAG = "ExtensionFlowSource"

/**
 * Runs a request flow's steps in order, logging its start ([initial]) and its end ([closed]), and keeps the flow
 * open until it is closed or cancelled ([canceled]). The other texts are those of a value sent ([event]) or not
 * delivered ([failed], [notDelivered]); the steps send their values themselves.
 */
internal suspend fun <T> ProducerScope<T>.metrics(
    initial: () -> String,
    event: (Any?) -> String,
    canceled: () -> String,
    failed: (Throwable?) -> String,
    notDelivered: () -> String,
    closed: (Throwable?) -> String,
    vararg steps: () -> Unit
) {
    Log.d(TAG, initial())
    steps.forEach { it() }
    try {
        awaitClose { Log.d(TAG, closed(null)) }
    } catch (e: CancellationException) {
        Log.d(TAG, canceled())
        throw e
    }
}

/** Hands each server reply of [type] to [onReply] while the producer runs. */
private fun ProducerScope<*>.onReplies(type: EventCatalog.Type, onReply: (ServerReplyEvent) -> Unit) {
    val forwarder = object : NebulaConfigBase<ServerReplyEvent>() {
        override fun onEvent(event: ServerReplyEvent) {
            if (event.type == type) onReply(event)
        }
    }
    val bus = EventBus.getDefault()
    bus.register(forwarder)
    coroutineContext.job.invokeOnCompletion { bus.unregister(forwarder) }
}

/** Hands each transaction record reply (TRANSACTION_DETAILS) to [callback]. */
internal fun ProducerScope<*>.observeExtensionMap(context: Context, callback: (ServerReplyEvent) -> Unit) =
    onReplies(EventCatalog.Type.TRANSACTION_DETAILS, callback)

/** A record reply as a snapshot: its status; the reply's record model stands nowhere, so no data is read. */
internal fun snapshotMap(reply: ServerReplyEvent): SnapshotParams<ExtensionPoint.ProxyGenerator> =
    SnapshotParams(if (reply.success) ProxyGenerator.SUCCESS else ProxyGenerator.ERROR, null)

/** Sends the transaction record request for the transaction [transactionId]; a failed send goes to [onError]. */
internal fun requestExtensionMap(context: Context, transactionId: String, onError: (Throwable) -> Unit) {
    val values = ContentValues()
    values.put("transactionId", transactionId)
    try {
        BridgeExtension.insert(context, EventCatalog.Type.TRANSACTION_DETAILS, values, null, true)
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * Sends the reversal request of [transactionId] ([approve]: the answer to a reversal asked of the user, null when
 * the user asks it) and hands its reply to [onComplete], a failed reply or send to [onError].
 */
internal fun ProducerScope<*>.requestExtensionTypes(
    context: Context,
    transactionId: String,
    approve: Boolean?,
    onComplete: (getSyncTimeout?) -> Unit,
    onError: (Throwable) -> Unit
) {
    val forwarder = object : NebulaConfigBase<DefaultExtensionInvokerFactory>() {
        override fun onEvent(event: DefaultExtensionInvokerFactory) {
            val reply = event.response()
            if (reply != null) onComplete(reply) else onError(IllegalStateException(event.id()))
        }
    }
    val bus = EventBus.getDefault()
    bus.register(forwarder)
    coroutineContext.job.invokeOnCompletion { bus.unregister(forwarder) }
    val values = ContentValues()
    values.put("transactionId", transactionId)
    if (approve != null) values.put("approve", approve)
    try {
        BridgeExtension.insert(context, EventCatalog.Type.REVERSE_TRANSACTION, values, null, true)
    } catch (e: Exception) {
        onError(e)
    }
}

/** The reversal reply as a snapshot of its pair of texts (o.ResponseMapper). */
internal fun getExtensionTypesFromServerConfig(reply: getSyncTimeout?): SnapshotParams<ExtensionType> =
    SnapshotParams(ProxyGenerator.SUCCESS, ResponseMapper.map(reply))
