/*
 * Forwards each ItemMode it receives to ItemHandler.applyMode, with companion counters updated
 * before, inside and after read.
 */
package o

internal class ReceiverCallback(private val handler: ItemHandler) : (ItemMode) -> Unit {

    override fun invoke(mode: ItemMode) {
        val i = inCounter + 9
        outCounter = i % 128
        read(mode)
        val i2 = inCounter + 23
        outCounter = i2 % 128
    }

    private fun read(mode: ItemMode) {
        val i = outCounter + 9
        inCounter = i % 128
        // The branch follows counter parity; on the first call outCounter is 9, so i=18 and the
        // second branch runs.
        if (i % 2 != 0) {
            handler.applyMode(mode)
            (null as Array<Any>?)!!.size
        } else {
            handler.applyMode(mode)
        }
        val i1 = outCounter + 23
        inCounter = i1 % 128
    }

    // Branch counters kept in step across calls.
    private companion object {
        var inCounter = 0
        var outCounter = 1
    }
}
