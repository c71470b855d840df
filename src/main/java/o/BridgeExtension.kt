package o

import android.content.Context
import android.content.ContentValues
import app.EventCatalog

/**
 * Sends a request of the given kind with its values and extras, as the balance query and the
 * change-PIN flows of o.BalanceCallback call it (o/BalanceWriteCoroutine.kt,
 * o/AwaitCloseCoroutine.kt). The app's request sender (o/uri.java, o/ServerApiBizHandler.java) is
 * not in the build, so the request goes to o.ApiRequestDispatcher, which goes no further: the reply
 * event that the callers wait for does not come.
 */
object BridgeExtension {

    @JvmStatic
    fun sendRequest(
        context: Context,
        type: EventCatalog.Type,
        values: ContentValues? = null,
        extras: Map<String, String>? = null,
        waitForReply: Boolean = false
    ) {
        ApiRequestDispatcher.request(type)
    }
}
