/*
 * Creates a new ExtensionInvoker.InvokeResult with its no-argument constructor on each call, using
 * nothing from the scope or parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvokeResultFactory: Function2<Scope, ParametersHolder, ExtensionInvoker.InvokeResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtensionInvoker.InvokeResult{
        val ref = ExtensionInvoker.InvokeResult()
        return ref
    }
}
