/*
 * Adapts an untyped FlowCollector: each emitted value is cast to PrepareSpaEvent and handed to
 * BalanceCallback.collect with the downstream collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/** 流收集器，把每个元素交给 BalanceCallback 处理并转发到下游收集器 */
internal class FlowEmitter<T>(
    private val balance: BalanceCallback,
    private val collector: FlowCollector<ResultState<ExtensionOpt.MethodInvokeOptimizer>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value type throws ClassCastException.
        forward(value as PrepareSpaEvent)
    }

    suspend fun forward(event: PrepareSpaEvent) {
        BalanceCallback.collect(event, collector)
    }
}
