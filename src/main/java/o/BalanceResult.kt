package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** A balance with the JS API call result that answers it ([BalanceResultMapper], o/ApiRegistrar.kt). */
class BalanceResult(
    val balance: AccountBalance,
    val result: ExtensionInvoker.InvokeResult
)
