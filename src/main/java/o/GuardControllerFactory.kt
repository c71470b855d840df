/*
 * Builds a GuardController from five values resolved from the scope by type; parameters are
 * ignored.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.calmetra.configurationmanager.entities.ConfigSettings

object GuardControllerFactory: Function2<Scope, ParametersHolder, DefaultAccessController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController {
        val settings = scope.get<ConfigSettings>()
        // String and Boolean are resolved by type alone with no qualifier, so the scope's
        // unqualified definitions of those types are passed in.
        val ref = scope.get<String>()
        val boolean = scope.get<Boolean>()
        val interruptor = scope.get<Interruptor>()
        val ws = scope.get<SettingsSource>()
        return GuardController(settings, ref, boolean, interruptor, ws)
    }
}
