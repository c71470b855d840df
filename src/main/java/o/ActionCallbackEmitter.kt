/*
 * Maps each BalanceResponse to an Outcome: an unsuccessful response becomes a generic network
 * error with its message(), a successful one wraps true. The result is emitted through the
 * collector that BalanceCallback.collector builds from the stored callback.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCallbackEmitter(private val write: BalanceCallback) : FlowCollector<BalanceResponse> {

    override suspend fun emit(value: BalanceResponse) {
        val response = value
        handle(response)
    }

    suspend fun handle(response: BalanceResponse) {
        val params = if (!response.isSuccess()) {
            Outcome.failure(ErrorType.Network.Generic(message = response.message()))
        } else {
            Outcome.wrap(true)
        }
        BalanceCallback.collector(write).emit(params)
    }
}
