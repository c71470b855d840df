package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for DefaultGroup, the only controller here that needs just ControllerService.
 */
internal class DefaultGroupFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // No ConfigSettings is resolved, so this controller does not depend on configuration being
        // bound.
        return DefaultGroup(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService)
    }
    companion object {
        @JvmField
        val instance: DefaultGroupFunction = DefaultGroupFunction()
    }
}
