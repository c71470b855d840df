/*
 * Forwards each boolean title-bar params value from the flow to the debug view's notifyParams.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ReceiverCollector(
    private val view: IDebugStateView,
) : FlowCollector<TitleBarParams<Boolean>> {
    override suspend fun emit(value: TitleBarParams<Boolean>) {
        view.notifyParams(value)
    }

}
