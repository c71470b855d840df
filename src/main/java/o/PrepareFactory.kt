/*
 * Koin definition lambda that builds a BinderPrepareCallback, aliased here as PrepareCallback,
 * around the Binder resolved from the same scope; invoke forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda
import o.BinderPrepareCallback as PrepareCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrepareFactory : Lambda<PrepareCallback>(2), (Scope, ParametersHolder) -> PrepareCallback {
    override fun invoke(focus: Scope, gesture: ParametersHolder): PrepareCallback {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): PrepareCallback {
        // A Binder must be resolvable in this scope, or Koin's get throws.
        return PrepareCallback(focus.get(Binder::class, null, null) as Binder)
    }
}
