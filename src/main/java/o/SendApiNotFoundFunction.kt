/*
 * Koin factory that constructs nothing itself: it hands back the ApiNotFoundSender that
 * ResourceHolder supplies, ignoring both the scope and the parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendApiNotFoundFunction : (Scope, ParametersHolder) -> ApiNotFoundSender {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiNotFoundSender = create(scope, parameters)
    fun create(scope: Scope, parameters: ParametersHolder): ApiNotFoundSender {
        return ResourceHolder.getInstance().getApiNotFoundSender()
    }
}
