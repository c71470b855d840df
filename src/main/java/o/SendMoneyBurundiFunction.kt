package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Same as the other send-money factories, but bound to Interruptor.SEND_MONEY_TO_BURUNDI.
 */
internal class SendMoneyBurundiFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Casts throw if either argument is null or of another type.
        return create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // Dependencies resolve in the order ConfigSettings, ControllerService, String; each
        // resolved value is cast, so a wrong binding throws here.
        return SendMoneyController(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_BURUNDI)
    }
    companion object {
        @JvmField
        val instance: SendMoneyBurundiFunction = SendMoneyBurundiFunction()
    }
}
