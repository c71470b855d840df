/*
 * Koin definition that builds a PaymentAccessController from three scope-resolved dependencies and
 * returns it as a DefaultAccessController.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object EventFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * The parameters holder p2 is not read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        PaymentAccessController(p1.get(), p1.get(), p1.get())
}
