/*
 * Makes a SendMoneyController tied to the Burundi entry of Interruptor: invoke casts the scope and
 * parameters and returns create's result directly, and create resolves three dependencies by type
 * alone before adding the fixed Interruptor value. Only that constant differs from the Kenya,
 * Rwanda and Uganda factories.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class SendMoneyBurundiFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return create(o1 as Scope, o2 as ParametersHolder)
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // Dependencies resolve in the order ConfigSettings, SettingsSource, String; each
        // resolved value is cast, so a wrong binding throws here.
        return SendMoneyController(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource, focus.get(Reflection.getOrCreateKotlinClass(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_BURUNDI)
    }
    companion object {
        /**
         * Shared singleton, exposed as a static field.
         */
        @JvmField
        val instance: SendMoneyBurundiFunction = SendMoneyBurundiFunction()
    }
}
