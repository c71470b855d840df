/*
 * Koin factory that builds a ReleaseState around the Binder resolved from the current scope;
 * injection parameters are ignored.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReleaseStateFactory : Lambda<ReleaseState>(2), Function2<Scope, ParametersHolder, ReleaseState> {
    public final fun create(scope: Scope, parameters: ParametersHolder): ReleaseState {
        // Resolution fails if the scope has no unqualified Binder definition.
        return ReleaseState(scope.get(Binder::class, null, null) as Binder)
    }

    public override fun invoke(scope: Scope, parameters: ParametersHolder): ReleaseState {
        return create(scope, parameters)
    }
}
