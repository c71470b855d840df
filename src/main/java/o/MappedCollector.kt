package o

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    // Forwards the size of each incoming list; null values are skipped.
    override suspend fun emit(value: T) {
        (value as List<*>?)?.size?.let { downstream.emit(it) }
    }
}
