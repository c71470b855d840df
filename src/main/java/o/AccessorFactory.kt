package o

import com.calmetra.configurationmanager.entities.ConfigSettings

/**
 * Builds a new Accessor from the scope's ConfigSettings and SettingsSource; parameters go unused.
 */
object AccessorFactory: Function2<Scope, Parameters, AccessController> {
    override fun invoke(scope: Scope, parameters: Parameters): AccessController{
        val settings = scope.get<ConfigSettings>()
        val ws = scope.get<SettingsSource>()
        val refin = Accessor(settings, ws)
        return refin
    }
}
