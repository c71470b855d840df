/*
 * Provides a singleton zero-argument Function0 that yields Unit. Its initializer and invoke
 * advance the two counters by addition modulo 128, so each stays within 0 to 127.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyResultProviderA : Lambda<Unit>(0), Function0<Unit> {
    // Counters that only feed opaque branch predicates.
    private var invokeSeed = 1
    private var invokeState = 0

    init {
        // Starting from invokeSeed 1, next is 126, so invokeState begins at 126.
        val next = invokeSeed + 125
        invokeState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke() {
        val next = invokeState + 79
        invokeSeed = next % 128
        if (next % 2 == 0) {
            (null as EmptyResultProviderA?)!!.superHashCode()
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
