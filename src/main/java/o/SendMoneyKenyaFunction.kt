package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Builds a SendMoneyController for Kenya; only the interruptor constant sets it apart from its
 * siblings.
 */
internal class SendMoneyKenyaFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // A null or mistyped argument fails here with ClassCastException.
        return create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // The String dependency is resolved unqualified, so it is the same value the other
        // send-money factories receive.
        return SendMoneyController(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_KENYA)
    }
    companion object {
        @JvmField
        val instance: SendMoneyKenyaFunction = SendMoneyKenyaFunction()
    }
}
