/*
 * Turns each BalanceEvent into a resource result and hands it to two consumers in order: the
 * wrapped flow collector, then the callback's balanceUpdates stream. On success the balances come
 * from callback.balanceSource, not from the event.
 */
package o

import app.Resource as BalanceResult
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceFlowCollector<T>(
    private val callback: BalanceCallback,
    private val collector: FlowCollector<BalanceResult<List<AccountBalance>>>
) : FlowCollector<BalanceEvent> {

    override suspend fun emit(value: BalanceEvent) {
        // the event's kind selects the success, the empty or the network error result
        val balanceResult: BalanceResult<List<AccountBalance>> = when (value.kind()) {
            // Kind 0 carries no balances itself, so they are reloaded and converted here.
            0 -> BalanceResult.success(
                BridgeDSL.fromNetworkList(callback.balanceSource.loadBalances()))

            1 -> BalanceResult.loading(null)

            else ->
                BalanceResult.failure(com.dortatra.mpesa.commons.ErrorType.Network.Generic(
                    message = value.firstField(),
                    description = value.secondField()))
        }

        // If this emit throws, balanceUpdates never receives the result.
        collector.emit(balanceResult)
        callback.balanceUpdates.emit(balanceResult)
    }
}
