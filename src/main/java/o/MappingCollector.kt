package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a flow of bus results into ResultState values, turning each upstream item into exactly
 * one downstream emission.
 */
internal class MappingCollector<T>(private val downstream: FlowCollector<ResultState<ExtensionType>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast; any element that is not a DefaultExtensionInvokerFactory throws
        // ClassCastException here.
        convert(value as DefaultExtensionInvokerFactory)
    }

    suspend fun convert(result: DefaultExtensionInvokerFactory) {
        // A non-null error wins even if a response is also present.
        val wrapped: ResultState<ExtensionType> = if (result.error() != null) {
            ResultState.wrap(
                ErrorType.Network.Generic(
                    error = result.error()
                )
            )
        } else {
            val value = result.response()
            ResultState.wrap(ResponseMapper.map(value))
        }
        downstream.emit(wrapped)
    }
}
