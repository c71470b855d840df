/*
 * Adapts an account picker to the manager's transaction screen. pickerConfig fills the picker from
 * the binder's account list and marks the entry at the given position, with the given balance, as
 * selected. onItemSelected pushes the chosen account into the manager: it rewrites the balance
 * text, records the account id in the selection state, and redraws the transaction list and the
 * summary for that id from the resource the view model currently holds.
 */
package o

import app.Resource

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/**
 * Position and balance only seed the entry shown as selected when the picker opens; later picks
 * arrive through onItemSelected.
 */
class IPCContextManagerAccountPickerListener internal constructor(
    private val binder: Binder,
    private val position: Int,
    private val selectedBalance: AccountBalance,
    private val manager: IPCContextManager,
    private val anchorView: ConstraintLayout,
) : setHeaderString.Listener {

    companion object {
        private var flowState: Int = 0
        private var flowStep: Int = 1
    }

    /**
     * The title comes from ResourceExtOpt.write, both icon resources are 0, and the items are
     * passed straight from binder.accounts().
     */
    override fun pickerConfig(): sendSimpleRpc.PickerConfig {
        val title = ResourceExtOpt.write()
        val accounts = binder.accounts()
        val selected: getTrackerIdWithIndex = getTrackerIdWithIndex.Entry(position, selectedBalance)
        val config = sendSimpleRpc.PickerConfig(
            title = title,
            startIconRes = 0,
            endIconRes = 0,
            items = accounts,
            selectedItem = selected,
        )
        val step = flowStep + 9
        flowState = step % 128
        return config
    }

    override fun onItemSelected(entry: getTrackerIdWithIndex) {
        val accountId = entry.balance().accountId()
        // An entry whose balance has no account id is ignored, so the balance text and both lists
        // keep showing the previous account.
        if (accountId != null) {
            val step = flowStep + 85
            flowState = step % 128
            val balanceText = IPCContextManager.read(manager).balanceText
            val balance = entry.balance()
            val context = anchorView.context
            // Formatting uses the anchor view's context, so the listener needs an anchor view that
            // already has one.
            balanceText.setText(ByteArrayParcelable.formatBalance(balance, context, entry.position()))
            // The id is recorded before the lists are redrawn, and
            // IPCContextManagerTransactionsObserver reads selectedAccountId on every Success, so
            // later results are filtered by the new account.
            IPCContextManager.selectionState(manager).selectAccount(accountId)
            @Suppress("UNCHECKED_CAST")
            val current = IPCContextManager.viewModel(manager).write().value() as Resource<List<setValByKey>>?
            val transactions: List<setValByKey>?
            if (current != null) {
                transactions = current.data()
                val next = flowStep + 45
                flowState = next % 128
            } else {
                // A view model with no value yet gives null data, which showTransactions receives
                // as is.
                transactions = null
            }
            IPCContextManager.showTransactions(manager, transactions, accountId)
            @Suppress("UNCHECKED_CAST")
            val latest = IPCContextManager.viewModel(manager).write().value() as Resource<List<setValByKey>>?
            val summaryData = if (latest != null) latest.data() else null
            // The view model value is read again instead of reusing current, so the summary uses
            // whatever the value is after showTransactions has run.
            IPCContextManager.showSummary(manager, summaryData, accountId)
        }
    }

    override fun read() {
        val step = flowStep + 75
        flowState = step % 128
        if (step % 2 != 0) {
            66 / 0
        }
    }
}
