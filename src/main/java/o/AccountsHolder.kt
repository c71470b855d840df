package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** The accounts loaded for a payment's account selection (o/DefaultAccessController.kt's `accountsData()`). */
class AccountsHolder(private val accounts: List<AccountBalance>?) {
    fun cmb(): List<AccountBalance>? = accounts
}
