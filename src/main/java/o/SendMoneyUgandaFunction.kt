/*
 * Follows the same shape as the other money-transfer factories but is pinned to
 * Interruptor.SEND_MONEY_TO_UGANDA: invoke narrows the untyped arguments, and create resolves the
 * three dependencies and constructs the controller, returned as DefaultAccessController.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class SendMoneyUgandaFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        controller = create(o1 as Scope, o2 as ParametersHolder)
        return controller
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // If any of the three lookups fails, or the cast on its result does, construction stops,
        // so the Interruptor value reaches the constructor only after all dependencies resolve.
        return SendMoneyController(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource, focus.get(Reflection.getOrCreateKotlinClass(String::class.java), null, null) as String, Interruptor.SEND_MONEY_TO_UGANDA)
    }
    companion object {
        @JvmField
        val instance: SendMoneyUgandaFunction = SendMoneyUgandaFunction()
    }
}
