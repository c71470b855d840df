package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * 源数据收集器（用于转发到结果收集器）
 * - 收到数据后先取得优化参数，取不到时使用默认参数
 * - 将 tempKey 对应的源数据流切到 IO 线程，并逐项转发到结果收集器
 */
class SourceCollector(
    private val balance: BalanceCallback,
    private val collector: FlowCollector<ResultState<MethodInvokeOptimizer>>,
    private val tempKey: String
) : FlowCollector<Any?> {

    /**
     * Casts each value to TinyCheckAppXInterceptor; a null or any other type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        write(value as TinyCheckAppXInterceptor)
    }

    suspend fun write(value: TinyCheckAppXInterceptor) {
        val optimizer = BalanceCallback.read(balance, value, collector)
        // The same desired instance is passed with every event of the inner flow.
        val desired = optimizer ?: MethodInvokeOptimizer()
        // flowOn moves only the upstream work onto IO; collection stays in the caller's context,
        // and write suspends until this flow completes.
        BalanceCallback.read(balance, tempKey)
            .flowOn(Dispatchers.IO)
            .collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // Items that are not PrepareSpaEvent throw ClassCastException here.
                    handle(value as PrepareSpaEvent)
                }
                suspend fun handle(event: PrepareSpaEvent) {
                    BalanceCallback.read(event, collector, desired)
                }
            })
    }

}
