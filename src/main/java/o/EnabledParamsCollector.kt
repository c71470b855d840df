/*
 * Forwards each boolean title-bar params value from the flow straight to the debug view's enabled
 * update.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class EnabledParamsCollector(
    private val view: IDebugStateView,
) : FlowCollector<TitleBarParams<Boolean>> {
    override suspend fun emit(value: TitleBarParams<Boolean>) {
        view.updateEnabled(value)
    }
}
