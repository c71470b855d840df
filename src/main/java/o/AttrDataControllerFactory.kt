/*
 * Builds an AttrDataAccessController from two Koin scope lookups and returns it as a
 * DefaultAccessController.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
object AttrDataControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {

    /**
     * Both lookup types are inferred from the constructor, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController =
        AttrDataAccessController(
            scope.get(),
            getter = scope.get()
        )

}
