/*
 * Passes each request-list result from a flow into its view model, where loading results are
 * dropped and others update the published rows.
 */
package o

import app.MoneyRequest
import kotlinx.coroutines.flow.FlowCollector

internal class RequestMoneyCollector(
    private val viewModel: RequestMoneyViewModel
) : FlowCollector<NetworkResult<List<MoneyRequest>>> {
    override suspend fun emit(it: NetworkResult<List<MoneyRequest>>) {
        // The companion dispatcher reaches the view model's private handler from outside the
        // class.
        RequestMoneyViewModel.dispatchRequestsResult(viewModel, it)
    }
}
