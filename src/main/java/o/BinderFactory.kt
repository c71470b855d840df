/*
 * Supplies a Binder to Koin by fetching it from the ResourceHolder singleton, so it ignores the
 * scope and parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BinderFactory : Lambda<Binder>(2), (Scope, ParametersHolder) -> Binder {
    override fun invoke(focus: Scope, gesture: ParametersHolder): Binder {
        return create(focus, gesture)
    }

    /**
     * The Binder comes from ResourceHolder, not from the Koin scope.
     */
    fun create(focus: Scope, gesture: ParametersHolder): Binder {
        return ResourceHolder.getInstance().getBinder()
    }
}
