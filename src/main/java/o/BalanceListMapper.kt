/*
 * Converts an optional list of balance response items into a result state: a non-null list goes
 * through BalanceConverter and, if that yields a list, is wrapped as success, while a null input
 * or null conversion gives a failure carrying a generic network error. The untyped invoke casts
 * its argument and hands off to the typed operator, and both update the shared companion counters.
 */
package o

import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import com.dortatra.mpesa.commons.ErrorType

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class BalanceListMapper private constructor() : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val seq = callSeqA + 51
        callSeqB = seq % 128
        val marker = if (seq % 2 != 0) 42 else 51
        // The cast accepts null and any List, with element types unchecked, and throws
        // ClassCastException for anything else before conversion starts.
        val result = invoke(p1 as List<BalanceResponse.Item>?)
        if (marker != 42) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    operator fun invoke(accounts: List<BalanceResponse.Item>?): ResultState<List<AccountBalance>> {
        val seq = callSeqA + 5
        callSeqB = seq % 128
        val balances: List<AccountBalance>?
        if (accounts != null) {
            balances = BalanceConverter.toAccountBalances(accounts)
        } else {
            balances = null
            val nullSeq = callSeqB + 81
            callSeqA = nullSeq % 128
        }
        if (balances != null) {
            return ResultState.success(balances)
        }
        return ResultState.failure(ErrorType.Network.Generic())
    }

    companion object {
        /**
         * Counters kept modulo 128; the typed invoke updates them but its returned value never
         * depends on them.
         */
        private var callSeqA = 0
        private var callSeqB = 1

        @JvmField
        val INSTANCE: BalanceListMapper = BalanceListMapper()

        init {
            val seq = callSeqA + 33
            callSeqB = seq % 128
            if (seq % 2 == 0) {
                val trap = 87 / 0
            }
        }
    }
}
