package o

import kotlinx.coroutines.flow.FlowCollector

internal class ItemCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {

    // Forwards the size of each list downstream; null values are skipped.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        collector.emit((value as List<T>?)?.size ?: return)
    }
}
