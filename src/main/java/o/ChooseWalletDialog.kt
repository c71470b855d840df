/*
 * Shows a selectable list of wallet balances supplied by a Listener and reports the chosen one
 * back to it. getItems builds one BalanceItem per balance and marks the one whose position matches
 * the current selection index. onItemSelected sends a Selected event and then dismisses the
 * dialog. Create it through newInstance, so the lateinit listener is set before the dialog asks
 * for items or reports events.
 */
package o

import android.content.DialogInterface
import com.ixvoza.mpesa.R

class ChooseWalletDialog: SelectionDialog() {

    companion object {
        fun newInstance(listener: Listener): ChooseWalletDialog = ChooseWalletDialog().apply {
            this.listener = listener
        }
    }

    private lateinit var listener: Listener

    override fun getTitle(): CharSequence = titleText()

    private fun titleText(): String = resolveString(R.string.choose_wallet_title)

    override fun getItems(): List<BalanceItem> {
        val data = this.listener.getBalances()

        return data.balances.mapIndexed { index, item ->
            BalanceItem(item, index, data.selection.index == index)
        }
    }

    override fun onItemSelected(selected: SelectionDialog.Item) {
        val item = selected as? BalanceItem ?: return
        listener.onSelect(WalletEvent.Selected(item.balance, item.position))
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onDismissed()
    }

    /**
     * This also runs after a selection, so the listener gets onDismissed right after onSelect.
     */
    override fun dismiss() {
        super.dismiss()
        listener.onDismissed()
    }

    override fun isSelectable(): Boolean = true

    interface Listener {
        fun getBalances(): WalletSelection.Data
        fun onSelect(event: WalletEvent)
        fun onDismissed()
    }

}
