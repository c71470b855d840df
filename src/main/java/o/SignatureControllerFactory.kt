package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.calmetra.configurationmanager.entities.ConfigSettings

/**
 * Builds a new hasSignature (the request-loan controller) from the ConfigSettings and SettingsSource resolved from the
 * scope; parameters are ignored.
 */
object SignatureControllerFactory: Function2<Scope, ParametersHolder, DefaultAccessController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController{
        val settings = scope.get<ConfigSettings>()
        val ws = scope.get<SettingsSource>()
        return hasSignature(settings, ws)
    }
}
