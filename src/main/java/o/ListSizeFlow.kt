package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the size of every non-null list of the upstream flow.
class ListSizeFlow(private val flow: Flow<List<*>?>) : Flow<Int> {

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ListSizeCollector<Any?>(collector))
        stateA = (stateB + 111) % 128
    }
}
