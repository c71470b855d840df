/*
 * Builds a Schedulable from four scope lookups, passed in constructor order.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object SchedulableControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {

    /**
     * The String and Boolean are resolved by type alone, so the scope's matching bindings decide
     * them, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController =
        Schedulable(
            scope.get<ConfigSettings>(),
            scope.get<SettingsSource>(),
            scope.get<String>(),
            scope.get<Boolean>()
        )
}
