/*
 * Supplies a one-argument function that ignores its argument and returns null. ChipRow passes the
 * shared INSTANCE to ListItemMapper, so mapping an index yields null.
 */
package o

class NullResultFunction : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? {
        val i = counterB + 25
        counterA = i % 128
        val odd = i % 2 != 0
        val result = nullResult(p1)
        if (!odd) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    fun nullResult(p1: Any?): Void? {
        val i = counterB + 27
        counterA = i % 128
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val i3 = counterB + 37
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            return null
        }
        (null as Array<Any?>?)!!.size
        return null
    }

    companion object {
        private var counterA = 1

        @JvmField
        val INSTANCE = NullResultFunction()

        private var counterB = 0

        /**
         * Runs after counterB's own initializer, so counterB starts at (1 + 9) % 128 = 10.
         */
        init {
            val i = counterA + 9
            counterB = i % 128
        }
    }
}
