/*
 * Builds DefaultPermission from four dependencies pulled out of the scope, exposed to Koin as a
 * DefaultAccessController.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DefaultPermissionFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * The supplied parameters in p2 are not used.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        DefaultPermission(p1.get(), p1.get(), p1.get(), p1.get())
}
