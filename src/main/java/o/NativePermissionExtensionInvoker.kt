package o

import android.content.ContentValues
import android.util.Log
import app.EventCatalog
import com.calmetra.configurationmanager.entities.ConfigAction

/**
 * Runs a store's configuration actions (o/BridgeExtension.java). An INVOKE_SDK_METHOD action
 * names the request kind (an app.EventCatalog.Type constant) in its value; the request goes to
 * o.ApiRequestDispatcher, which has no request sender in the build to go on to. Other kinds of
 * action are not run here.
 */
object NativePermissionExtensionInvoker {

    @JvmStatic
    fun invoke(config: ConfigActionStore.Config, values: ContentValues, extra: Any?) {
        for (actionSet in config.actionSets) {
            val action = actionSet.action ?: continue
            if (action.type == ConfigAction.ActionType.INVOKE_SDK_METHOD) {
                ApiRequestDispatcher.request(EventCatalog.Type.valueOf(action.value))
            } else {
                Log.w("ConfigActionInvoker", "not run: ${action.typeRaw}")
            }
        }
    }
}
