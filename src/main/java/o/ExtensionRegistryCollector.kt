package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each response event into a result and publishes it both to the downstream
 * collector and to the repository's shared result flow.
 */
internal class ExtensionRegistryCollector<T>(
    private val collector: FlowCollector<Resource<List<ARiverTrackWatchDogEventConstant>>>,
    private val registry: EventRepository
) : FlowCollector<ResponseEvent> {

    override suspend fun emit(value: ResponseEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ResponseEvent) {
        val result = if (event.errorMessage() != null) {
            Resource.error(ErrorType.Network.Generic(message = event.errorMessage()) as ErrorType)
        } else {
            Resource.success(event.data())
        }
        collector.emit(result)
        registry.resultFlow.emit(result)
    }
}
