package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for Accessor.InquiryCallback, exposed as a DefaultAccessController.
 */
internal class AccountInquiryFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // Casts enforce the two-argument contract; anything else throws.
        controller = create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
        return controller
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // Needs ConfigSettings and ControllerService to be bound in the module; a missing binding
        // fails inside the resolver.
        return Accessor.InquiryCallback(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService)
    }
    companion object {
        @JvmField
        val instance: AccountInquiryFunction = AccountInquiryFunction()
    }
}
