/*
 * Maps each network status to a Boolean result and forwards it to the wrapped collector. A
 * connected status emits success(true), and any other status emits a generic network error.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class StatusFlowCollector<T>(
    private val collector: FlowCollector<ResultState<Boolean>>
) : FlowCollector<NetworkStatus> {

    override suspend fun emit(value: NetworkStatus) {
        onStatus(value)
    }


    public suspend fun onStatus(what: NetworkStatus) {
        val state: ResultState<Boolean> = if (what.isConnected()) {
            ResultState.success(true)
        } else {
            ResultState.error(ErrorType.Network.Generic())
        }
        this.collector.emit(state)
    }

}
