/*
 * Koin definition building Permissions from two dependencies resolved out of the scope, typed as
 * DefaultAccessController.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object PermissionsFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * The per-call parameters in p2 are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        Permissions(p1.get(), p1.get())
}
