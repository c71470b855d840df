/*
 * Forwards every account-balance Resource emitted by a flow directly to the WebBridge's
 * onAccountBalances, so the bridge sees each state the flow emits.
 */
package o

import app.Resource

import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector

internal class BridgeBalanceCollector(
    private val bridge: WebBridge
) : FlowCollector<Resource<List<AccountBalance>>> {

    override suspend fun emit(value: Resource<List<AccountBalance>>) {
        handle(value)
    }

    private fun handle(state: Resource<List<AccountBalance>>) {
        bridge.onAccountBalances(state)
    }
}
