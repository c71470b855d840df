/*
 * Koin definition that builds a DefaultController from two scope-resolved dependencies, returned
 * as DefaultAccessController.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DefaultControllerFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * Each get() takes its type from the matching constructor parameter; p2 is ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        DefaultController(p1.get(), p1.get())
}
