/*
 * Koin definition that wraps the scope's Binder in a new TinyAppId and ignores resolution
 * parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TinyAppIdMapper : Lambda<TinyAppId>(2), Function2<Scope, ParametersHolder, TinyAppId> {
    override fun invoke(scope: Scope, params: ParametersHolder): TinyAppId = TinyAppId(
        repository = scope.get<Binder>()
    )

}
