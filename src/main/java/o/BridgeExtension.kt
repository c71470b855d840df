package o

import android.content.Context
import android.content.ContentValues
import app.EventCatalog

/**
 * Sends a request of the given kind with its values and parameters, as the balance query, the
 * change-PIN and the customer-info flows of o.BalanceCallback call it (o/BalanceWriteCoroutine.kt,
 * o/AwaitCloseCoroutine.kt, o/SearchResultReceiver.kt, o/ActionCallbackRead.kt).
 * STAND-IN for the first commit's o/BridgeExtension.java (same calls: `insert(context, kind,
 * values, params, waitForAsyncResp)`), which is out: it runs the request as a configuration
 * action (INVOKE_SDK_METHOD) through an engine that stands nowhere in the tree
 * (`NativePermissionExtensionInvoker`, `ConfigActionStore`, `ConfigActionRequest`, `ArgChecks`,
 * `SdkMethods.ActionKind`). Delete this file when that one is built. Until then the request goes
 * to o.ApiRequestDispatcher, which goes no further: the reply event that the callers wait for
 * does not come.
 */
object BridgeExtension {

    @JvmStatic
    fun insert(
        context: Context,
        kind: EventCatalog.Type,
        values: ContentValues = ContentValues(),
        params: HashMap<String, String> = HashMap(),
        waitForAsyncResp: Boolean = false
    ) {
        ApiRequestDispatcher.request(kind)
    }
}
