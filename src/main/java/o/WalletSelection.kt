package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** The wallets the chooser (o/ChooseWalletDialog.kt) lists and the one now in use, by its place in the list. */
class WalletSelection {
    class Data(val balances: List<AccountBalance>, val selection: Selection)

    class Selection(val index: Int)
}
