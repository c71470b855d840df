/*
 * Turns each emitted value, cast to ResponseEvent, into an Outcome and emits it downstream. A
 * successful event is mapped to an ExtensionPoint, and any other becomes a generic network error
 * carrying the event's message.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector<T>(private val downstream: FlowCollector<in Outcome<ExtensionPoint>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        forward(value as ResponseEvent)
    }

    suspend fun forward(call: ResponseEvent) {
        downstream.emit(
            if (call.isSuccessful()) {
                Outcome.Factory.success(ResponseMapper.toExtensionPoint(call))
            } else {
                Outcome.Factory.failure(
                    ErrorType.Network.Generic(
                        message = call.getMessage()
                    )
                )
            }
        )
    }
}
