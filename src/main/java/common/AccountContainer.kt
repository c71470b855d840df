package common

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** What holds the user's account balances (common/AccountBalances.java finds a balance by account number in it); app.AccountBalanceRepository is one. */
interface AccountContainer {
    fun getAccounts(): List<AccountBalance>
}
