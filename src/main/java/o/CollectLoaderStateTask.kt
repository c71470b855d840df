package o

import app.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects the loader's state flow and hands every emission to a [FlowEmitter]. */
internal class CollectLoaderStateTask(
    private val flow: Flow<Resource<FlowPayload>>,
    private val loader: BalanceLoader,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val i = sIndexA + 91
        sIndexB = i % 128
        flow.collect(BalanceLoaderCollector(loader))
    }

    private companion object {
        // Call counters; they only feed each other.
        private var sIndexA = 0
        private var sIndexB = 1
    }
}
