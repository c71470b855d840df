package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** What the wallet chooser (o/ChooseWalletDialog.kt) tells its listener: the wallet picked, with its place in the list. */
sealed class WalletEvent {
    class Selected(val balance: AccountBalance, val position: Int) : WalletEvent()
}
