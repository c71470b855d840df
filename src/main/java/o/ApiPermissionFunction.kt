package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for ApiPermissionCheckResult, returned as DefaultAccessController so every controller
 * factory shares one result type.
 */
internal class ApiPermissionFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // Wrong argument types or nulls fail here with ClassCastException, before any dependency
        // is resolved.
        controller = create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
        return controller
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // ConfigSettings is resolved before ControllerService; the resolver is called with no
        // qualifier and no parameters in both cases.
        return ApiPermissionCheckResult(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService)
    }
    companion object {
        @JvmField
        val instance: ApiPermissionFunction = ApiPermissionFunction()
    }
}
