/*
 * Flow collector that casts each emitted value to a nullable account-balance Resource and hands
 * it, null included, to resetDimensions.init along with the owning instance.
 */
package o

import app.Resource

import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every account balance result on to the owning [resetDimensions].
 */
internal class AccountBalanceCollector(private val redundant: resetDimensions) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        isFull(value as Resource<out List<AccountBalance>>?)

    private fun isFull(AccountBalance: Resource<out List<AccountBalance>>?) {
        resetDimensions.init(redundant, AccountBalance)
    }
}
