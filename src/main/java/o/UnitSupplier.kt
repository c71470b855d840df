/*
 * Zero-argument callback that returns Unit or throws, depending on its counters.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object UnitSupplier : Lambda<Any?>(0), Function0<Any?> {

    // Rolling counters; the parity of their sums selects which branch runs.
    private var stepCounter: Int = 1
    private var parityCounter: Int = 0

    init {
        val step = stepCounter + 31
        parityCounter = step % 128
    }

    /**
     * Nothing here assigns stepCounter, so it stays 1; each call computes 112 and then 30, both
     * even, and returns Unit.
     */
    override fun invoke(): Any? {
        val step = stepCounter + 111
        parityCounter = step % 128
        val result = Unit
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val nextStep = stepCounter + 29
        parityCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }
}
