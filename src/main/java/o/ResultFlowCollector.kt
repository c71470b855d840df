package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class ResultFlowCollector<T>(
    private val collector: FlowCollector<Resource<List<Item>>>,
) : FlowCollector<T> {
    /**
     * Every value is cast to DefaultAppOperatorImpl, so any other type throws ClassCastException.
     */
    override suspend fun emit(value: T) = process(value as DefaultAppOperatorImpl)

    suspend fun process(event: DefaultAppOperatorImpl) {
        val result: Resource<List<Item>> = if (event.isSuccessful()) {
            // items() is never null on a success (the handler posts one only with a value).
            Resource.success(event.items().let { ItemMapper.toItems(it) })
        } else {
            Resource.failure(ErrorType.Network.Generic(message = event.errorMessage()))
        }
        collector.emit(result)
    }
}
