/*
 * Builds a CheckAccessController from the scope's ConfigSettings and one dependency whose type is
 * inferred.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object CheckControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {

    /**
     * onlineEnabled is fixed at true, so every controller built here has it set, and the
     * parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DefaultAccessController = CheckAccessController(
        scope.get<ConfigSettings>(),
        scope.get(),
        onlineEnabled = true
    )


}
