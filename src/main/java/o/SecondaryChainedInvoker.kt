/*
 * Resolves an isAlreadyRecordTagLog from Koin each time the object is called, using the stored
 * qualifier and optional parameter supplier. The lookup scope is the component's own scope for a
 * KoinScopeComponent and the Koin root scope otherwise.
 */
package o

import org.koin.core.qualifier.Qualifier


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
class SecondaryChainedInvoker(
    private val enabled: KoinComponent,
    private val size: Qualifier,
    private val info: (() -> ParametersHolder)?
) : () -> Any? {

    override fun invoke(): Any? {
        val scope: Scope
        // Components without their own scope fall back to the root scope of the Koin instance they
        // belong to.
        if (enabled !is KoinScopeComponent) {
            scope = enabled.getKoin().scopeRegistry.rootScope
        } else {
            val step = flowCounter + 123
            flowState = step % 128
            scope = enabled.scope
        }
        // The KClass-based get matches the type by class and qualifier; info may be null, in which
        // case no parameters are supplied.
        val result = scope.get<isAlreadyRecordTagLog>(isAlreadyRecordTagLog::class, size, info)
        val end = flowCounter + 37
        flowState = end % 128
        return result
    }

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }
}
