/*
 * Koin definition producing a DefaultInterruptor tagged BUY_GOODS_TAX from settings and a
 * SettingsSource resolved in the given scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

object BuyGoodsTaxControllerFactory: (Scope, ParametersHolder) -> DefaultAccessController {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        val settings = focus.get(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.get(SettingsSource::class, null, null) as SettingsSource
        // Argument order is settings, then source, then constant, matching every other
        // DefaultInterruptor factory shown.
        return DefaultInterruptor(settings,ws, Interruptor.BUY_GOODS_TAX)
    }
}
