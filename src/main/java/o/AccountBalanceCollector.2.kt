package o

import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector

internal class AccountBalanceCollector(
    private val bridge: WebBridge
) : FlowCollector<DataState<List<AccountBalance>>> {

    override suspend fun emit(value: DataState<List<AccountBalance>>) {
        handle(value)
    }

    private fun handle(state: DataState<List<AccountBalance>>) {
        bridge.onAccountBalances(state)
    }
}
