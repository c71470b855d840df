/*
 * Builds an ExtNativeDefaultAccessController from the SettingsSource alone; unlike the other
 * controller factories here it takes no ConfigSettings, and parameters are ignored.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NativeControllerFactory: Function2<Scope, ParametersHolder, DefaultAccessController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController{
        val ws = scope.get<SettingsSource>()
        return ExtNativeDefaultAccessController(ws)
    }
}
