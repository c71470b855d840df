package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

// Hands each collected event list on to the host.
internal class ValueCollector(private val arrayString: PageHost) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectValue(value as Resource<List<ARiverTrackWatchDogEventConstant>>)
    }

    private fun collectValue(value: Resource<List<ARiverTrackWatchDogEventConstant>>) {
        PageHost.updateEvents(arrayString, value)
    }
}
