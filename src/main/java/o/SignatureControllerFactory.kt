package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.calmetra.configurationmanager.entities.ConfigSettings

/**
 * Builds a new SignatureController from the ConfigSettings and SettingsSource resolved from the
 * scope; parameters are ignored.
 */
object SignatureControllerFactory: Function2<Scope, ParametersHolder, AccessController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessController{
        val settings = scope.get<ConfigSettings>()
        val ws = scope.get<SettingsSource>()
        return SignatureController(settings, ws)
    }
}
