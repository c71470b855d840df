package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog

/**
 * Sends a request of the given kind with its values (o/FlowProducer.kt:
 * `RequestSender.send(context, ConvertType.Type.QUERY_ACCOUNT_STATEMENTS, values)`): hands on to
 * [BridgeExtension.dispatch].
 * Also the owner of o/SendTask.java's listener.
 */
object RequestSender {
    /** What o/SendTask.java posts its texts to (`builder.listener.write(args)`): none until one is set. */
    @JvmField
    var listener: Listener? = null

    /** Receives the texts a task hands on. */
    fun interface Listener {
        fun write(vararg args: String)
    }

    @JvmStatic
    fun send(context: Context, type: EventCatalog.Type, values: ContentValues) {
        BridgeExtension.dispatch(context, type, values)
    }
}
