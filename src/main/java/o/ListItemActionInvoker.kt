/*
 * Wraps a chip's click handler and its filter into a no-argument action that passes that filter to
 * the handler. ListRowRenderer remembers one instance per chip so that the same action object is
 * kept across recompositions.
 */
package o

internal class ListItemActionInvoker(
    private val type: (SearchFilter) -> Unit,
    private val itemType: SearchFilter
) : () -> Unit {
    override fun invoke() {
        val i = counterA + 79
        counterB = i % 128
        run()
        val i2 = counterA + 59
        counterB = i2 % 128
    }

    private fun run() {
        val i = counterB + 75
        counterA = i % 128
        if (i % 2 != 0) {
            type(itemType)
            (null as Array<Any?>?)!!.size
        } else {
            type(itemType)
        }
        val i1 = counterB + 73
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            val trap = 63 / 0
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
