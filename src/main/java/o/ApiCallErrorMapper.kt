/*
 * Koin definition whose ApiCallError is whatever the scope's ApiCallErrorRecorder returns from
 * write().
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiCallErrorMapper : Lambda<ApiCallError>(2), Function2<Scope, ParametersHolder, ApiCallError> {
    /**
     * Resolution parameters are unused here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ApiCallError =
        scope.get<ApiCallErrorRecorder>().write()
}
