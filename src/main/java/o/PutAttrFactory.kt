/*
 * Koin definition building PutAttr from three scope-resolved dependencies, typed as
 * DefaultAccessController.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object PutAttrFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * Each get() resolves by the constructor parameter's type; p2 goes unread.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        PutAttr(p1.get(), p1.get(), p1.get())
}
