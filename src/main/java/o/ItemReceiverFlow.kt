package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ItemReceiverFlow<T>(private var flow: Flow<T>) : Flow<Int> {

    // ItemCollector's list-size form (o/ItemCollector.2.kt) is built as o.ListSizeCollector: each list's size passed on.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ListSizeCollector<Any?>(collector) as FlowCollector<T>)
    }

}
