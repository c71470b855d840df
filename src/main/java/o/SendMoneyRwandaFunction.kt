/*
 * Supplies the container with a SendMoneyController for the Rwanda Interruptor value; create
 * resolves ConfigSettings, SettingsSource and a String from the scope in that order and builds a
 * new controller on every call.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class SendMoneyRwandaFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Because the casts come first, a null or wrongly typed argument throws before any
        // dependency is resolved.
        val controller: DefaultAccessController = create(o1 as Scope, o2 as ParametersHolder)
        return controller
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        return SendMoneyController(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource, focus.get(Reflection.getOrCreateKotlinClass(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_RWANDA)
    }
    companion object {
        @JvmField
        val instance: SendMoneyRwandaFunction = SendMoneyRwandaFunction()
    }
}
