/*
 * Koin definition building an Inquirer from two scope-resolved dependencies, typed as
 * DefaultAccessController.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object InquirerAccessFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * If a get() asks for a type the scope has no definition for, this call fails.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        Inquirer(p1.get(), p1.get())
}
