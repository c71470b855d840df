package app

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/**
 * The store of the account balances that the account repository reads (`loadBalances()`) and
 * the balance reply writes (through BalanceStoreProvider); SensitiveAppDatabase's balance DAO,
 * o.RVEHandlerCenter, is it.
 */
interface AccountBalanceStore {
    suspend fun loadBalances(): List<AccountBalance>

    suspend fun saveBalances(balances: List<AccountBalance>)

    suspend fun clearBalances()
}
