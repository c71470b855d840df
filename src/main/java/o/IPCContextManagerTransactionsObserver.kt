/*
 * Maps each state of the transaction resource onto the manager's views. write receives a value,
 * casts it to a Resource of transaction lists and passes it to onResult. onResult first resets the
 * views, then reacts by state: Loading turns the loading indicator on; Success turns it off and
 * redraws the transaction list and summary for the account currently in the selection state; Error
 * only turns it off. A null value matches none of these, so the views stay as resetViews left
 * them.
 */
package o

import app.Resource

import android.view.View

internal class IPCContextManagerTransactionsObserver(
    private val manager: IPCContextManager
) : sendNextSdkClick {

    companion object {
        private var checkValue: Long = -1583297878191474855L
        private var flowStep: Int = 1
        private var flowState: Int = 0
    }

    /**
     * The cast is unchecked, so a non-Resource value fails with ClassCastException, while null
     * passes through.
     */
    override fun write(data: Any?) {
        val step = flowStep + 97
        flowState = step % 128
        if (step % 2 == 0) {
            @Suppress("UNCHECKED_CAST")
            onResult(data as Resource<out List<setValByKey>>?)
        } else {
            @Suppress("UNCHECKED_CAST")
            onResult(data as Resource<out List<setValByKey>>?)
            throw NullPointerException()
        }
        val next = flowState + 85
        flowStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * resetViews runs for every value, including null, before the state is checked.
     */
    private fun onResult(result: Resource<out List<setValByKey>>?) {
        val step = flowState + 111
        flowStep = step % 128
        val isLoading: Boolean
        if (step % 2 != 0) {
            manager.resetViews()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            isLoading = result is Resource.Loading
        } else {
            manager.resetViews()
            View.MeasureSpec.makeMeasureSpec(1, 1)
            isLoading = result is Resource.Loading
        }
        if (isLoading) {
            IPCContextManager.setLoading(manager, true)
            val next = flowState + 37
            flowStep = next % 128
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }
        // Both lists are filtered by the id held in the selection state at the time the result
        // arrives, which the account picker updates on each pick.
        if (result is Resource.Success) {
            val next = flowState + 83
            flowStep = next % 128
            IPCContextManager.setLoading(manager, false)
            IPCContextManager.showTransactions(
                manager,
                result.data(),
                IPCContextManager.selectionState(manager).selectedAccountId()
            )
            IPCContextManager.showSummary(
                manager,
                result.data(),
                IPCContextManager.selectionState(manager).selectedAccountId()
            )
            return
        }
        // Error leaves the views as resetViews left them; no message is shown here.
        if (result is Resource.Error) {
            IPCContextManager.setLoading(manager, false)
            val next = flowState + 31
            flowStep = next % 128
        }
    }
}
