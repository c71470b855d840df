/*
 * Koin factory that returns a fresh PageClose on every call, taking nothing from the scope or the
 * parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PageCloseFactory : Lambda<PageClose>(2), Function2<Scope, ParametersHolder, PageClose> {
    public final fun create(scope: Scope, parameters: ParametersHolder): PageClose {
        return PageClose()
    }

    /**
     * Koin calls invoke, which simply forwards to create.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): PageClose {
        return create(scope, parameters)
    }
}
