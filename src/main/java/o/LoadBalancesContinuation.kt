/*
 * Holds the saved state for suspending AccountBalanceLoader.loadBalances. When resumed,
 * invokeSuspend stores the incoming result, sets the top bit of label and calls loadBalances again
 * with this object as its continuation. savedLong, savedState and result are public JVM fields so
 * the loader can read and write them directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
/**
 * Continuation state of [AccountBalanceLoader.loadBalances].
 */
@Suppress("UNCHECKED_CAST")
internal class LoadBalancesContinuation(
    private val loader: AccountBalanceLoader,
    completion: Continuation<in LoadBalancesContinuation>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {

    @JvmField
    internal var savedLong: Long = 0L

    @JvmField
    internal var label: Int = 0

    @JvmField
    internal var savedState: Any? = null

    @JvmField
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val tick = tickPrimary + 21
        tickSecondary = tick % 128
        this.result = result
        // Setting the sign bit leaves the low bits, which hold the step number, unchanged.
        label = label or Int.MIN_VALUE
        val outcome = loader.loadBalances(null, this as Continuation<Any?>)
        val exitTick = tickPrimary + 33
        tickSecondary = exitTick % 128
        // Only the parity of the counter after this call decides which return path runs.
        if (exitTick % 2 != 0) {
            return outcome
        }
        // always throws NullPointerException
        (null as Any?)!!.hashCode()
        return outcome
    }

    companion object {
        /**
         * Shared by every instance and kept in the range 0 to 127 by the modulo on each update.
         */
        private var tickPrimary = 0
        private var tickSecondary = 1
    }
}
