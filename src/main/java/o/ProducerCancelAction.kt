/*
 * Wraps cancellation of a ProducerScope<Boolean> in a zero-argument function object, so invoking
 * it cancels the scope it was built with.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ProducerCancelAction(
    private val scope: ProducerScope<Boolean>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // With readRGNoCatch at 0, i is 103, which is odd, so i1 becomes 62 and the check after
        // cancelScope does nothing.
        val i = readRGNoCatch + 103
        setRG = i % 128
        val i1 = if (i % 2 == 0) 14 else 62

        cancelScope()
        if (i1 == 14) {
            (null as ProducerCancelAction?)!!.superHashCode()
        }
    }

    private fun cancelScope() {
        val i = readRGNoCatch + 77
        setRG = i % 128
        // Cancels the producer's scope; the setRG updates around it leave cancellation unaffected.
        scope.cancel()
        val i2 = readRGNoCatch + 37
        setRG = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 55 / 0
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private companion object {
        // Counters only stirred on each call; readRGNoCatch is never changed here,
        // so the parity branches above are not taken.
        private var setRG = 1
        private var readRGNoCatch = 0
    }
}
