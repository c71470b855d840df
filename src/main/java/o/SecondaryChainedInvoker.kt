package o

import org.koin.core.qualifier.Qualifier


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
class SecondaryChainedInvoker(
    private val enabled: setAppCacheEnabled,
    private val size: Qualifier,
    private val info: Function0
) : () -> Any? {

    override fun invoke(): Any? {
        val scope: Scope
        if (enabled !is setAppCachePath) {
            scope = enabled.container().registry.rootScope
        } else {
            val step = flowCounter + 123
            flowState = step % 128
            scope = enabled.read()
        }
        val result = scope.resolve(Reflection.getOrCreateKotlinClass(isAlreadyRecordTagLog::class.java), size, info)
        val end = flowCounter + 37
        flowState = end % 128
        return result
    }

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }
}
