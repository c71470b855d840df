@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the account balances, written from the two coroutine bodies the tree keeps of it
 * (DEVELOPERS.md step 3): o/LoadBalancesContinuation.kt, the state of [loadBalances], and
 * o/LoadBalancesLambda.kt, the fetch on the IO dispatcher that appends the balances that the
 * source's API gives to the list that [loadBalances] returns. Both call in compiled form
 * (an explicit continuation), so the loader's and the API's members are declared in that form.
 */
class AccountBalanceLoader(private val balanceSource: BalanceSource) {

    /** Gives the API the balances are fetched from. */
    interface BalanceSource {
        fun getBalanceApi(): BalanceApi
    }

    /** Fetches the account balances: a suspending call in compiled form, its result a List<AccountBalance>. */
    interface BalanceApi {
        fun fetchBalances(continuation: Continuation<Any?>): Any?
    }

    /** The balances fetched on the IO dispatcher; the argument is the one the state's resume passes (null). */
    fun loadBalances(@Suppress("UNUSED_PARAMETER") argument: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is LoadBalancesContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            @Suppress("UNCHECKED_CAST")
            LoadBalancesContinuation(this, continuation as Continuation<in LoadBalancesContinuation>)
        }
        when (frame.label) {
            0 -> {
                val balances = ArrayList<AccountBalance>()
                frame.savedState = balances
                frame.label = 1
                @Suppress("UNCHECKED_CAST")
                val fetch = LoadBalancesLambda(balances, this, null) as suspend CoroutineScope.() -> Boolean
                val work: suspend () -> Boolean = { withContext(Dispatchers.IO, fetch) }
                if (work.startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                val outcome = frame.result
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        return frame.savedState as List<AccountBalance>
    }

    companion object {
        @JvmStatic
        fun getBalanceSource(loader: AccountBalanceLoader): BalanceSource = loader.balanceSource
    }
}
