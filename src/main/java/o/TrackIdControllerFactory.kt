/*
 * Koin definition that resolves ConfigSettings and SettingsSource from the scope and returns a new
 * BasicAccessController.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

object TrackIdControllerFactory: (Scope, ParametersHolder) -> DefaultAccessController {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        val settings = focus.get(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.get(SettingsSource::class, null, null) as SettingsSource
        // No Interruptor constant or gesture parameter is involved; only the two resolved
        // dependencies are passed.
        return BasicAccessController(settings,ws)
    }
}
