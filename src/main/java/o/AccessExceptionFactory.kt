/*
 * Koin definition producing a DefaultAccessController: a ConfigAccessControlException built from
 * two dependencies resolved out of the scope.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object AccessExceptionFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * The parameters holder p2 goes unread.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        ConfigAccessControlException(p1.get(), p1.get())
}
