/*
 * Returns a SendMoneyController fixed to Interruptor.SEND_MONEY_TO_KENYA, built from the
 * ConfigSettings, SettingsSource and String bound in the scope; invoke only casts the container's
 * arguments and forwards to create.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class SendMoneyKenyaFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return create(o1 as Scope, o2 as ParametersHolder)
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // The String is looked up by type with no qualifier, so whichever String the scope
        // resolves is passed in; a missing or non-String binding fails here.
        return SendMoneyController(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource, focus.get(Reflection.getOrCreateKotlinClass(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_KENYA)
    }
    companion object {
        @JvmField
        val instance: SendMoneyKenyaFunction = SendMoneyKenyaFunction()
    }
}
