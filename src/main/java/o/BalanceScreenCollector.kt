/*
 * Renders each balance load state on the screen, picking the display path by whether the screen is
 * loading; a state asking for refresh starts another balance-flow collection feeding a new
 * collector.
 */
package o

import android.view.KeyEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BalanceScreenCollector(
    private val genie: BalanceScreen,
) : FlowCollector<LoadState<BalanceSummary>> {

    override suspend fun emit(value: LoadState<BalanceSummary>) {
        handleParams(value)
    }

    private fun handleParams(params: LoadState<BalanceSummary>): Any {
        genie.prepare()
        KeyEvent.getModifierMetaStateMask()
        KeyEvent.keyCodeFromString("")
        // The loading variant is used only when the screen's current state is LoadingState.
        if (genie.currentState() !is LoadingState)
            BalanceScreen.showResult(genie, params)
        else
            BalanceScreen.showResultWhileLoading(genie, params)
        // Reload the balances in the screen's scope when the state asks for it
        if (params.shouldRefresh()) {
            BalanceScreen.scopeOf(genie).launch(block = FlowWriter(genie))
        }
        return Unit
    }
}
