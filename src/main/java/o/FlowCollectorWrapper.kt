package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorWrapper<T>(
    private val registry: StatusRepository,
    private val collector: FlowCollector<ResultState<Boolean>>
) : FlowCollector<StatusEvent> {

    // Publishes the mapped result to the repository's shared flow first, then passes it downstream.
    override suspend fun emit(value: StatusEvent) {
        val safeParams = value.errorMessage()?.let {
            ResultState.error(ErrorType.Network.Generic(message = it)) }
            ?: ResultState.success(value.result())
        StatusRepository.results(registry).emit(safeParams)
        collector.emit(safeParams)
    }
}
