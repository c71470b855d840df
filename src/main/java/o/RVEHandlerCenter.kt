package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/**
 * The DAO interface that SensitiveAppDatabase declares (handlerCenterDao(); its implementation:
 * common.RVEHandlerCenterImpl): the stored account balances, read by the account repository
 * (app.AccountBalanceRepository: loadBalances) and written by the balance reply
 * (app.AccountBalanceReplyHandler: saveBalances after a reply, clearBalances after a failure).
 */
interface RVEHandlerCenter {
    suspend fun loadBalances(): List<AccountBalance>

    suspend fun saveBalances(balances: List<AccountBalance>)

    suspend fun clearBalances()
}
