/*
 * Koin definition that resolves ConfigSettings and SettingsSource from the scope and returns a new
 * Group built from them.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

object GroupControllerFactory: (Scope, ParametersHolder) -> DefaultAccessController {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        val settings = focus.get(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.get(SettingsSource::class, null, null) as SettingsSource
        // Unlike the interruptor factories, no Interruptor constant is passed, and gesture stays
        // unused.
        return Group(settings, ws)
    }
}
