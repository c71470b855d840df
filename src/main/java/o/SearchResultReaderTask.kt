/*
 * Runs a tracked item once: an active item goes to service.handle, any other to tracker.write, and
 * then companion counters shared by all instances advance.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SearchResultReaderTask(
    private var msg: TrackedItem,
    private var service: ItemService,
    private var tracker: DefaultEventTracker,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Checks isActive once, so each call sends the item to exactly one of handle or write.
     */
    private fun run() {
        val step = branchSeed + 65
        branchState = step % 128
        val ok: Boolean = msg.isActive()
        if (ok) {
            val next = branchState + 63
            branchSeed = next % 128
            service.handle(msg)
            return
        }
        tracker.write(msg)
    }

    override fun invoke() {
        val step = branchSeed + 125
        branchState = step % 128
        run()
        val next = branchState + 55
        branchSeed = next % 128
        if (next % 2 == 0) {
            // Guard branch: dereferences null on purpose.
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        // Counters that steer the guard branch.
        private var branchSeed = 1
        private var branchState = 0
    }
}
