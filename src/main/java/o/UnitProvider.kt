/*
 * Zero-argument callback that returns Unit while advancing two counters shared across calls.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object UnitProvider : Lambda<Any?>(0), Function0<Any?> {

    // Rolling counters; the parity of their sums selects which branch runs.
    private var parityCounter: Int = 1
    private var stepCounter: Int = 0

    init {
        val step = parityCounter + 17
        stepCounter = step % 128
    }

    /**
     * After init stepCounter is 18, so the first call computes 131, which is odd, skips the
     * branch, sets parityCounter to 3 and stepCounter to 6, then returns Unit.
     */
    override fun invoke(): Any? {
        val step = stepCounter + 113
        parityCounter = step % 128
        val result = Unit
        if (step % 2 == 0) {
            (null as UnitProvider?)!!.superHashCode()
        }
        val nextStep = parityCounter + 3
        stepCounter = nextStep % 128
        return result
    }

    private fun superHashCode(): Int = super.hashCode()
}
