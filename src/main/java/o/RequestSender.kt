package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog

/**
 * Sends a request of the given kind with its values (o/FlowProducer.kt:
 * `RequestSender.send(context, ConvertType.Type.QUERY_ACCOUNT_STATEMENTS, values)`): hands on to
 * [BridgeExtension.dispatch].
 */
object RequestSender {
    @JvmStatic
    fun send(context: Context, type: EventCatalog.Type, values: ContentValues) {
        BridgeExtension.dispatch(context, type, values)
    }
}
