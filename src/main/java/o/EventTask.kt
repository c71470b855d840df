/*
 * Exposes the wrapped EventSource through reader, whose getter steps two shared companion counters
 * modulo 128 on each read.
 */
package o


class EventTask(private val source: EventSource) {
    val reader: EventSource
        get() {
            // From stateCounter 1: step 10 is even, the source is returned, and stateCounter
            // becomes 127.
            val step = stateCounter + 9
            stateIndex = step % 128
            val value: EventSource
            if (step % 2 == 0) {
                value = this.source
            } else {
                value = this.source
                (null as Array<Any?>?)!!.size
            }
            val next = stateIndex + 117
            stateCounter = next % 128
            return value
        }

    companion object {
        private var stateIndex = 0
        private var stateCounter = 1
    }
}
