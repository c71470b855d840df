package o

import org.koin.core.qualifier.Qualifier


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
class ChainedInvoker(
    private val enabled: setAppCacheEnabled,
    private val size: Qualifier,
    private val info: Function0
) : () -> Any? {

    override fun invoke(): Any? {
        val counter = flowState + 119
        flowCounter = counter % 128
        val scope: Scope
        if (enabled !is setAppCachePath) {
            scope = enabled.container().registry.rootScope
        } else {
            val step = flowCounter + 71
            flowState = step % 128
            scope = enabled.read()
            if (step % 2 == 0) {
                val trap = (null as Array<Any>?)!!.size
            }
            val end = flowState + 15
            flowCounter = end % 128
        }
        return scope.resolve(Reflection.getOrCreateKotlinClass(ExtensionInvoker.InvokeResult::class.java), size, info)
    }

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }
}
