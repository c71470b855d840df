/*
 * Koin factory that builds a FileName from the scope's default Binder, ignoring any injection
 * parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileNameFactory : Lambda<FileName>(2), Function2<Scope, ParametersHolder, FileName> {
    public final fun create(scope: Scope, parameters: ParametersHolder): FileName {
        // With a null qualifier and null parameters, Koin resolves the unqualified Binder
        // definition.
        val bind = scope.get(Binder::class, null, null) as Binder
        return FileName(bind)
    }

    public override fun invoke(scope: Scope, parameters: ParametersHolder): FileName {
        return create(scope, parameters)
    }
}
