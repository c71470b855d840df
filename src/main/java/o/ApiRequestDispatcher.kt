package o

import android.content.ContentValues
import android.content.Context
import android.util.Log
import app.BaseRequest
import app.EventCatalog
import com.calmetra.configurationmanager.entities.ConfigActionSet

/**
 * Starts a request of a kind (o/LoanRequestRepository.kt's refresh of the loan list; the INVOKE_SDK_METHOD
 * action of o.NativePermissionExtensionInvoker and o.ByteOrderValues; a screen's body, o.OverdraftFeesLoader):
 * its reply handler comes from the server handler factory o.ServerApiBizHandler (`create(kind, package, path,
 * action set, context, values)`), then the body and the handler go to the HTTPS channel of the app's invoker
 * (o.InvokerFactory's o.HttpBridgeInvoker, its o.BaseManifest as an o.BindingSession: `read(body,
 * handler)`), whose reply o/uri.java reads for the handler. The path stops at hidden strings: each reply
 * handler decodes its tag in its constructor (o.RemoteReplyHandler asks o.ReflectionCache, which throws),
 * o.HttpSender decodes its table when its class is loaded, and o/uri.java decodes a value on its first line.
 * A request of the kind alone has no body: the SDK part that makes one from the values stands nowhere.
 */
object ApiRequestDispatcher {
    private const val TAG = "ApiRequestDispatcher"

    private val handlers = ServerApiBizHandler()

    /** The app's channel invoker, made once as o/DefaultInvokerHolder.kt makes it. */
    private val invoker by lazy {
        InvokerFactory.prepare()
        InvokerFactory.createInvoker()
    }

    @JvmStatic
    fun request(type: EventCatalog.Type) {
        request(type, null, ContentValues(), actionSet(type), App.instance().appContext())
    }

    /** The action set a request of [type] runs under, as o.BridgeExtension builds it. */
    @JvmStatic
    fun actionSet(type: EventCatalog.Type): ConfigActionSet =
        ConfigActionSet(BridgeExtension.buildRequest(type), null, ActionSetDefaults.defaultValue())

    /** Sends [body] (null: the kind alone) with its reply handler; true when it went to the channel. */
    @JvmStatic
    fun request(type: EventCatalog.Type, body: BaseRequest?, values: ContentValues, actionSet: ConfigActionSet, context: Context): Boolean {
        return try {
            val handler = handlers.create(type, context.packageName, null, actionSet, context, values)
            if (handler == null || body == null) {
                Log.w(TAG, "no reply handler or no body for $type")
                false
            } else {
                invoker.manifest.read(body, handler)
                true
            }
        } catch (e: RuntimeException) {
            Log.w(TAG, "$type stopped at a hidden string: $e")
            false
        } catch (e: LinkageError) {
            Log.w(TAG, "$type stopped at a hidden string: $e")
            false
        }
    }
}
