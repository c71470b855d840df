/*
 * Exposes a ConfigService commit as a no-argument function; two static counters shared by all
 * instances are stepped around the commit, and the parity of one of them picks the branch.
 */
package o

internal class FlushServiceAction(private val service: ConfigService) : () -> Unit {
    override fun invoke() {
        tempState = (counterState + 81) % 128
        flush()
        tempState = (counterState + 125) % 128
        Unit
    }

    private fun flush() {
        // On the first call tempState is 82, so this gives 31, which is odd.
        counterState = (tempState + 77) % 128
        if (counterState % 2 != 0) {
            service.commit()
        } else {
            service.commit()
            // an even step ends in an ArithmeticException
            46 / 0 }
        counterState = (tempState + 1) % 128
    }

    companion object {
        // step counters advanced on every call
        private var counterState: Int = 1
        private var tempState: Int = 0

    }
}
