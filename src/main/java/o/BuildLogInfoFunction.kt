/*
 * Koin definition factory that returns a fresh LogInfoBuilder on every call; the scope and
 * parameters arguments go unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuildLogInfoFunction : (Scope, ParametersHolder) -> LogInfoBuilder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogInfoBuilder = create(scope, parameters)
    fun create(scope: Scope, parameters: ParametersHolder): LogInfoBuilder {
        return LogInfoBuilder()
    }
}
