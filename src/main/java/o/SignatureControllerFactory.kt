package o

import com.calmetra.configurationmanager.entities.ConfigSettings

/**
 * Builds a new SignatureController from the ConfigSettings and SettingsSource resolved from the
 * scope; parameters are ignored.
 */
object SignatureControllerFactory: Function2<Scope, Parameters, AccessController> {
    override fun invoke(scope: Scope, parameters: Parameters): AccessController{
        val settings = scope.get<ConfigSettings>()
        val ws = scope.get<SettingsSource>()
        return SignatureController(settings, ws)
    }
}
