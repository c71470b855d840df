package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for AccessController, taking ConfigSettings and ControllerService.
 */
internal class AccessControllerFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // Casts throw on null or a wrong type before any resolution happens.
        controller = create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
        return controller
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // A new AccessController is built on each call; the module decides whether its
        // dependencies are shared.
        return AccessController(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService)
    }
    companion object {
        @JvmField
        val instance: AccessControllerFunction = AccessControllerFunction()
    }
}
