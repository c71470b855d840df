package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the other controller factories, needs only the SettingsSource, not ConfigSettings.
 */
object NativeControllerFactory: Function2<Scope, ParametersHolder, AccessController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessController{
        val ws = scope.get<SettingsSource>()
        return NativeController(ws)
    }
}
