package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog

/**
 * Sends a request of the given kind with its values, as the unblock request does (o/MediaItemProducer.kt:
 * `EventReporter.report(context, EventCatalog.Type.REQUEST_MONEY_UNBLOCK_CUSTOMER, values, null, true, 8)`):
 * hands on to [BridgeExtension.insert], the same send as o/BlockedListRequest.kt's.
 */
object EventReporter {
    @JvmStatic
    fun report(
        context: Context,
        type: EventCatalog.Type,
        values: ContentValues,
        extras: HashMap<*, *>?,
        wait: Boolean,
        mask: Int
    ) {
        BridgeExtension.insert(context, type, values, extras, wait, mask)
    }
}
