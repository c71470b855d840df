package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Builds a SendMoneyController for Rwanda; the shared singleton instance is the only way to obtain
 * this factory.
 */
internal class SendMoneyRwandaFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The second argument is cast only to check its type; create does not use it.
        val controller: DefaultAccessController = create(o1 as setNeedInitialFocus, o2 as setMediaPlaybackRequiresUserGesture)
        return controller
    }
    fun create(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // Each dependency is resolved anew on every call, so every invocation yields a new
        // controller.
        return SendMoneyController(focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ConfigSettings::class.java), null, null) as ConfigSettings, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(ControllerService::class.java), null, null) as ControllerService, focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_RWANDA)
    }
    companion object {
        @JvmField
        val instance: SendMoneyRwandaFunction = SendMoneyRwandaFunction()
    }
}
