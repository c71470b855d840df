package o

import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceFlowCollector<T>(
    private val callback: BalanceCallback,
    private val collector: FlowCollector<BalanceResult<List<AccountBalance>>>
) : FlowCollector<BalanceEvent> {

    override suspend fun emit(value: BalanceEvent) {
        // the event's kind selects the success, the empty or the network error result
        val balanceResult: BalanceResult<List<AccountBalance>> = when (value.kind()) {
            0 -> BalanceResult.success(
                BridgeDSL.toAccountBalances(callback.balanceSource.accountBalances()))

            1 -> BalanceResult.empty(null)

            else ->
                BalanceResult.failure(com.dortatra.mpesa.commons.ErrorType.Network.Generic(
                    message = value.firstField(),
                    relatedMsisdn = value.secondField()))
        }

        collector.emit(balanceResult)
        callback.balanceUpdates.emit(balanceResult)
    }
}
