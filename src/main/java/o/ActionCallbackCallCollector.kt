/*
 * Turns each BalanceCall into an Outcome for the wrapped collector: emit delegates to write, which
 * wraps no() when isOk() holds and otherwise emits a generic network error carrying message().
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCallbackCallCollector(private val collector: FlowCollector<Outcome<ExtensionOpt.MethodInvokeOptimizer>>) : FlowCollector<BalanceCall> {

    override suspend fun emit(value: BalanceCall) {
        val call = value
        write(call)
    }

    suspend fun write(call: BalanceCall) {
        val params = if (call.isOk()) {
            Outcome.wrap(call.no())
        } else {
            Outcome.failure(ErrorType.Network.Generic(message = call.message()))
        }
        collector.emit(params)
    }
}
