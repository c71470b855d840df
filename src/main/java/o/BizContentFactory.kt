/*
 * Koin definition lambda that builds a new BizContent around the Binder resolved from the same
 * scope.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BizContentFactory : Lambda<BizContent>(2), (Scope, ParametersHolder) -> BizContent {
    override fun invoke(focus: Scope, gesture: ParametersHolder): BizContent {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): BizContent {
        // A Binder definition must be resolvable in this scope, or Koin's get throws.
        return BizContent(focus.get(Binder::class, null, null) as Binder)
    }
}
