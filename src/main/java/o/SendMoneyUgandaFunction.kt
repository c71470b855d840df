package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for a SendMoneyController bound to the Uganda interruptor; the other send-money
 * factories differ only in that constant.
 */
internal class SendMoneyUgandaFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // The casts fix the argument order: the resolver first, then the unused second value.
        controller = create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
        return controller
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // The third dependency is resolved by the type String alone, so whichever String the
        // module provides is passed in.
        return SendMoneyController(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_UGANDA)
    }
    companion object {
        @JvmField
        val instance: SendMoneyUgandaFunction = SendMoneyUgandaFunction()
    }
}
