/*
 * Builds a SettingsGuard from five scope lookups, passed in constructor order.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object DefaultPermissionControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {

    /**
     * The String and Boolean are fetched by type alone, so whichever such bindings the scope
     * resolves become these arguments.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DefaultAccessController = SettingsGuard(
        scope.get<ConfigSettings>(),
        scope.get<String>(),
        scope.get<Boolean>(),
        scope.get<Interruptor>(),
        scope.get<SettingsSource>()
    )


}
