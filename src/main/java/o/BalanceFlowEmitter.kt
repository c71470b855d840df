/*
 * Turns each incoming balance request state into result states. A successful state with both
 * identifiers present first triggers a sync. A completed state is then mapped to success or error
 * and sent to the wrapped collector and the callback's result flow. When flag is set, a further
 * state goes to the callback's state flow.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import o.BalanceRequestCallback as BalanceCallback
import o.BalanceRequestState as RequestContext
import o.BalanceResponseData as ResponseData
import o.BalanceResponseMapper as ResponseMapper

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceFlowEmitter<T>(
    private val name: String,
    private val tag: String,
    private val callback: BalanceCallback,
    private val collector: FlowCollector<ResultState<ResponseData>>,
    private val flag: Boolean,
) : FlowCollector<RequestContext> {
    override suspend fun emit(value: RequestContext) {
        // Sync only after a successful request when both identifiers are present
        if (value.isSuccessful() && TextChecks.hasText(name) && TextChecks.hasText(tag)) {
            BalanceCallback.sync(callback, name, tag)
        }

        // Incomplete states skip both result emissions but can still trigger the sync above and
        // reach the state flow below.
        if (value.isComplete()) {
            val result = if (value.isSuccessful()) {
                ResultState.success(ResponseMapper.map(value))
            } else {
                ResultState.error(
                    ErrorType.Network.Generic(
                        message = value.errorMessage(),
                        cause = value.errorCause(),
                    ),
                )
            }
            // The result flow only receives the result after this emit returns, so an exception
            // thrown here skips it.
            collector.emit(result)
            BalanceCallback.resultFlow(callback).emit(result)
        }

        // With flag false, only the sync and completed results are published.
        if (!flag) {
            return
        }

        // Publish the stored snapshot, or the request's error when it failed
        val state = if (value.isSuccessful()) {
            // Success here carries the store's snapshot rather than the mapped request state.
            ResultState.success(
                BridgeDSL.toResponseData(BalanceCallback.store(callback).snapshot()),
            )
        } else {
            ResultState.error(
                ErrorType.Network.Generic(
                    message = value.errorMessage(),
                    cause = value.errorCause(),
                ),
            )
        }
        BalanceCallback.stateFlow(callback).emit(state)
    }
}
