/*
 * Koin definition returning a new DefaultInterruptor tagged BUY_GOODS_GENERIC, built from two
 * dependencies resolved in the given scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

object BuyGoodsGenericControllerFactory: (Scope, ParametersHolder) -> DefaultAccessController {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DefaultAccessController {

        // The lookup throws if no ConfigSettings binding is reachable from focus, so the
        // definition cannot produce a controller without one.
        val configSettings = focus.get(ConfigSettings::class,null, null) as ConfigSettings
        val ws = focus.get(SettingsSource::class,null, null) as SettingsSource
        return DefaultInterruptor(configSettings,ws, Interruptor.BUY_GOODS_GENERIC)
    }
}
