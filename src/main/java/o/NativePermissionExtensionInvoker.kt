package o

import android.content.ContentValues
import android.util.Log
import app.EventCatalog
import com.calmetra.configurationmanager.entities.ConfigAction
import com.calmetra.configurationmanager.entities.ConfigActionSet

/**
 * Runs a store's configuration actions (o/BridgeExtension.java). An INVOKE_SDK_METHOD action
 * names the request kind (an app.EventCatalog.Type constant) in its value; the request goes with its
 * values and action set to o.ApiRequestDispatcher, whose reply handler stops at a hidden string. Other
 * kinds of action are not run here.
 */
object NativePermissionExtensionInvoker {

    @JvmStatic
    fun invoke(config: ConfigActionStore.Config, values: ContentValues, extra: Any?) {
        for (actionSet in config.actionSets) {
            invoke(actionSet, values, config.context)
        }
    }

    /**
     * Runs one action set with the request's values (o/ActionCallbackImplRead.kt): the set made into a store for the
     * given context, as o.BridgeExtension runs its request's; the two values between are always null there.
     */
    @JvmStatic
    fun init(actionSet: ConfigActionSet, values: ContentValues, first: Any?, second: Any?, context: android.content.Context) {
        invoke(ConfigActionStore.Builder().add(actionSet).build().toConfig(context), values, null)
    }

    /** Runs one action set's action (o/BaseManifest$6.java runs a reply's done or failed action so). */
    @JvmStatic
    fun invoke(actionSet: ConfigActionSet) {
        invoke(actionSet, ContentValues(), App.instance().appContext())
    }

    /** The same under o/TextPatternWatcher.kt's name. */
    @JvmStatic
    fun read(actionSet: ConfigActionSet) {
        invoke(actionSet)
    }

    /** [init] under o/EventChannelCollector.kt's and o/ActionCallbackImplWrite.kt's name: one action set with the request's values, in [context]. */
    @JvmStatic
    fun read(actionSet: ConfigActionSet, values: ContentValues, first: Any?, second: Any?, context: android.content.Context) {
        init(actionSet, values, first, second, context)
    }

    /**
     * The forex rate request (EventCatalog P2P_FOREX_RATE) of o/EventChannelCollector.kt as its action and values:
     * the request's id and the scene its reply is tagged with.
     */
    @JvmStatic
    fun write(requestId: String, scene: String): Pair<ConfigAction, ContentValues> {
        val values = ContentValues()
        values.put("requestId", requestId)
        values.put("scene", scene)
        return Pair(BridgeExtension.createRequest(EventCatalog.Type.P2P_FOREX_RATE, HashMap(), false), values)
    }

    /** The same under core/SimStateMonitor.java's name. */
    @JvmStatic
    fun send(config: ConfigActionStore.Config, values: ContentValues, extra: Any?) {
        invoke(config, values, extra)
    }

    private fun invoke(actionSet: ConfigActionSet, values: ContentValues, context: android.content.Context) {
        val action = actionSet.action ?: return
        if (action.type == ConfigAction.ActionType.INVOKE_SDK_METHOD) {
            ApiRequestDispatcher.request(EventCatalog.Type.valueOf(action.value), null, values, actionSet, context)
        } else {
            Log.w("ConfigActionInvoker", "not run: ${action.typeRaw}")
        }
    }
}
