/*
 * Koin factory that builds a new MessageValidator on each call, giving it the Binder resolved from
 * the same scope.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckMsgValidFunction : (Scope, ParametersHolder) -> MessageValidator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageValidator = create(scope, parameters)
    fun create(scope: Scope, parameters: ParametersHolder): MessageValidator {
        // Koin throws here if the scope cannot resolve a Binder; the caller's parameters are not
        // passed on to that lookup.
        return MessageValidator(scope.get(Binder::class, null, null) as Binder)
    }
}
