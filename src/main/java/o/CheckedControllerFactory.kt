/*
 * Builds a new CheckedController, typed as DefaultAccessController, from ConfigSettings and
 * SettingsSource resolved from the scope; the parameters holder goes unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.calmetra.configurationmanager.entities.ConfigSettings

object CheckedControllerFactory: Function2<Scope, ParametersHolder, DefaultAccessController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController {
        val settings = scope.get<ConfigSettings>()
        val ws = scope.get<SettingsSource>()
        return CheckedController(settings, ws)
    }
}
