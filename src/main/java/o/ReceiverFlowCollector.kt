/*
 * Turns result events into EventParams for a downstream collector. A non-empty error message
 * becomes a generic network error that carries the request's sender, and a payload becomes a
 * mapped success record.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class ReceiverFlowCollector<T> internal constructor(
    private val collector: FlowCollector<EventParams<TransferRecord>>,
    private val request: Transfer.Request
) : FlowCollector<AppEvents.ResultEvent> {

    override suspend fun emit(receiver: AppEvents.ResultEvent) = receive(receiver)

    suspend fun receive(receiver: AppEvents.ResultEvent) {
        // The error check comes first, and an event with neither an error nor a payload emits
        // nothing.
        if (StringUtils2.isNotEmpty(receiver.errorMessage())) {
            collector.emit(
                EventParams.Factory.error(
                    ErrorType.Network.Generic(
                        message = receiver.errorMessage()
                    ),
                    TransferRecord(
                        sender = request.sender()
                    )
                )
            )
        } else if (receiver.dispatch()?.payload() != null) {
            val record = receiver.dispatch()?.payload()?.let { payload ->
                RecordMapper.createRecord(payload).apply {
                    // Copies the event's request id onto the mapped record.
                    this.requestId = receiver.requestId()
                }
            }
            collector.emit(EventParams.Factory.success(record))
        }
    }
}
