/*
 * Wraps a String callback as a one-argument Kotlin Lambda; invoke passes each string through
 * consume to the wrapped function, while both methods step two shared companion counters that %
 * 128 keeps between 0 and 127.
 */
package o

import kotlin.jvm.internal.Lambda

internal class  StringConsumerLambda(private val type: (String) -> Unit) : Lambda<Unit>(1), (String) -> Unit {
    companion object {
        @JvmStatic
        private var stateRead: Int = 1
        @JvmStatic
        private var counter: Int = 0
    }
    /**
     * The wrapped function is called on both branches; the parity of counter + 27 only picks which
     * branch runs.
     */
    private fun consume(type: String) {
        val read = counter + 27
        stateRead = read % 128
        if ((if (read % 2 == 0) 1 else 0) != 1) {
            this.type(type)
        } else {
            this.type(type)
            val read1 = 67 / 0
        }
    }

    override fun invoke(type: String) {
        val read = counter + 107
        stateRead = read % 128
        val read1 = if (read % 2 == 0) 0 else 1
        consume(type)
        if (read1 == 0) {
            (null as StringConsumerLambda?)!!.hashCode()
        }
        val read2 = stateRead + 35
        counter = read2 % 128
        val read3 = read2 % 2
    }
}
