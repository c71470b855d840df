/*
 * Koin definition that builds a StringArgumentInterruptor tagged CURRENCY_CONVERTER from three
 * scope-resolved values: settings, a SettingsSource and a String.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

object CurrencyConverterControllerFactory: (Scope, ParametersHolder) -> DefaultAccessController {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        val settings = focus.get(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.get(SettingsSource::class, null, null) as SettingsSource
        // The String comes from the scope rather than from gesture, so this scope needs an
        // unqualified String binding.
        val s = focus.get(String::class, null, null) as String

        val interruptor = StringArgumentInterruptor(settings, ws, s, Interruptor.CURRENCY_CONVERTER)
        return interruptor
    }
}
