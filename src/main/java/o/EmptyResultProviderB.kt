/*
 * Provides another singleton zero-argument Function0 yielding Unit; its counters advance by
 * addition modulo 128 and stay within 0 to 127.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyResultProviderB : Lambda<Unit>(0), Function0<Unit> {
    // Counters that only feed opaque branch predicates.
    private var invokeState = 0
    private var invokeSeed = 1

    init {
        val next = invokeState + 19
        invokeSeed = next % 128
        if (next % 2 == 0) {
            (null as EmptyResultProviderB?)!!.superHashCode()
        }
    }

    override fun invoke() {
        val next = invokeSeed + 95
        invokeState = next % 128
        if (next % 2 != 0) {
            val quotient = 64 / 0
        }
        // This overwrites the value stored just above; with invokeSeed at 19 from the initializer,
        // invokeState becomes 88.
        invokeState = (invokeSeed + 69) % 128
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
