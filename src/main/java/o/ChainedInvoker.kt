/*
 * Resolves an ExtensionInvoker.InvokeResult from Koin each time the object is called, using the
 * stored qualifier and optional parameter supplier. The scope for the lookup is the component's
 * own scope when it is a KoinScopeComponent, and otherwise the root scope of its Koin instance.
 * Static counters in the companion are advanced on each call.
 */
package o

import org.koin.core.qualifier.Qualifier


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
class ChainedInvoker(
    private val enabled: KoinComponent,
    private val size: Qualifier,
    private val info: (() -> ParametersHolder)?
) : () -> Any? {

    override fun invoke(): Any? {
        val counter = flowState + 119
        flowCounter = counter % 128
        val scope: Scope
        // A plain KoinComponent has no scope of its own, so the root scope from the Koin scope
        // registry is used instead.
        if (enabled !is KoinScopeComponent) {
            scope = enabled.getKoin().scopeRegistry.rootScope
        } else {
            val step = flowCounter + 71
            flowState = step % 128
            scope = enabled.scope
            if (step % 2 == 0) {
                val trap = (null as Array<Any>?)!!.size
            }
            val end = flowState + 15
            flowCounter = end % 128
        }
        // The Java class is turned into a KClass to match the Koin get overload that takes a
        // class, a qualifier and a nullable parameter supplier.
        return scope.get(Reflection.getOrCreateKotlinClass(ExtensionInvoker.InvokeResult::class.java), size, info)
    }

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }
}
