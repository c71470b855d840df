/*
 * Passes each received ExtHubContextBinder to ItemHandler.bind, with companion counters updated
 * around the call that choose read's branch.
 */
package o

internal class BinderReadCallback(private val handler: ItemHandler) : (ExtHubContextBinder) -> Unit {

    override fun invoke(binder: ExtHubContextBinder) {
        val i = inCounter + 75
        outCounter = i % 128
        read(binder)
        val i2 = outCounter + 43
        inCounter = i2 % 128
    }

    private fun read(binder: ExtHubContextBinder) {
        val i = outCounter + 5
        inCounter = i % 128
        // On the first call from 0 and 1, outCounter becomes 75, then i=80, which is even, so the
        // second branch runs.
        if (i % 2 != 0) {
            handler.bind(binder)
            (null as Array<Any>?)!!.size
        } else {
            handler.bind(binder)
        }
    }

    // Branch counters kept in step across calls.
    private companion object {
        var inCounter = 0
        var outCounter = 1
    }
}
