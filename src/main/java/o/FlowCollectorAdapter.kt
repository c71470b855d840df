/*
 * Adapts a flow of untyped values into ResultState<AccountRecord> emissions by casting each value
 * to FileApiFilter, then wrapping either a network error or a mapped account record for the
 * downstream collector.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorAdapter<T>(
    private val collector: FlowCollector<ResultState<AccountRecord>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = emitFilter(value as FileApiFilter)

    suspend fun emitFilter(writeAction: FileApiFilter) {
        val writeResult = when {
            // When the request id's isBlankToken is true, a generic network error carrying that id
            // is emitted instead of a mapped record.
            writeAction.requestId().isBlankToken -> ResultState.wrap(
                ErrorType.Network.Generic(
                    requestIdentifier = writeAction.requestId()
                )
            )
            else -> ResultState.wrap(AccountRecordMapper.map(writeAction))
        }
        collector.emit(writeResult)
    }
}
