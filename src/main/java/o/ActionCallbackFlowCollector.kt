package o

import kotlinx.coroutines.flow.FlowCollector

internal class ActionCallbackFlowCollector<T>(
    private val balance: BalanceCallback,
    private val downstream: FlowCollector<ResultState<ExtensionOpt.MethodInvokeOptimizer>>
) : FlowCollector<T> {
    // Resolves an optimizer for each incoming interceptor and forwards it wrapped; null results are skipped.
    override suspend fun emit(value: T) {
        val tag = BalanceCallback.loadOptimizer(balance, value as TinyCheckAppXInterceptor, downstream) ?: return
        downstream.emit(ResultState.wrap(tag))
    }
}
