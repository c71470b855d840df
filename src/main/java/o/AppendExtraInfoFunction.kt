/*
 * Koin definition factory whose invoke forwards to create, which builds a new ExtraInfoAppender on
 * every call without reading the scope or parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppendExtraInfoFunction : (Scope, ParametersHolder) -> ExtraInfoAppender {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtraInfoAppender = create(scope, parameters)
    fun create(scope: Scope, parameters: ParametersHolder): ExtraInfoAppender {
        return ExtraInfoAppender()
    }
}
