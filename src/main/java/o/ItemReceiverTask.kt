/*
 * Launches the controller's sync coroutine in the given scope when the current state holds items,
 * then sets the handler to ItemMode.All; companion counters, shared by every instance, advance
 * around each call.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ItemReceiverTask(
    private val controller: ItemController,
    private val scope: CoroutineScope,
    private val handler: ItemHandler
) : () -> Unit {

    override fun invoke() {
        val i = outCounter + 89
        inCounter = i % 128
        // On the first call, 1+89=90 is even, so oddCall is false.
        val oddCall = i % 2 != 0
        run()
        if (oddCall) {
            (null as ItemReceiverTask?)!!.hashCode()
        }
    }

    private fun run() {
        val i = outCounter + 69
        inCounter = i % 128
        // Only start the sync coroutine when the current state holds items.
        if (controller.state.source.current().count != 0) {
            scope.launch(block = ItemReceiverSuspendLambda(controller))
        }
        // Runs whatever the count; launch returns without waiting for the sync to finish.
        handler.applyMode(ItemMode.All)
        val i2 = inCounter + 33
        outCounter = i2 % 128
    }

    // Branch counters kept in step across calls.
    private companion object {
        var inCounter = 0
        var outCounter = 1
    }
}
