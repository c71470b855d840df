/*
 * Koin definition that hands out the SecurityExtensionInvoker object itself instead of
 * constructing anything. Every resolution therefore yields the same singleton, whatever the scope
 * or parameters.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class SecurityInvokerFunction : Lambda<SecurityExtensionInvoker>(2), Function2<Scope, ParametersHolder, SecurityExtensionInvoker> {

    fun create(scope: Scope, parameters: ParametersHolder): SecurityExtensionInvoker {
        return SecurityExtensionInvoker
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): SecurityExtensionInvoker {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = SecurityInvokerFunction()
    }
}
