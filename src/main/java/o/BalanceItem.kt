/*
 * Wraps an account balance and its list position as an expandable dialog item whose selection can
 * only be turned on, through select.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import o.SelectionDialog.Item

class BalanceItem(
        val balance: AccountBalance,
        val position: Int,
        isSelected: Boolean = false,
        @JvmField var isExpanded: Boolean = false
) : Item() {
    var isSelected: Boolean = isSelected
        private set

    fun select() {
        isSelected = true
    }
}
