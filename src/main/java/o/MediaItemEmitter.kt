/*
 * Collects Resource<Boolean> values from a flow and forwards each one, with the wrapped isGenie,
 * to the static isGenie.read. The emit and read methods only add counter updates in the companion
 * around that hand-off.
 */
package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class MediaItemEmitter(
    private val genie: isGenie
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        val counter = flowCounter + 125
        flowState = counter % 128
        read(value)
        val end = flowCounter + 13
        flowState = end % 128
    }

    private fun read(getSnapshotTitleBarParams: Resource<Boolean>) {
        val counter = flowState + 17
        flowCounter = counter % 128
        // Each emitted value is forwarded immediately and unchanged; nothing is buffered or
        // filtered.
        isGenie.read(genie, getSnapshotTitleBarParams)
        val end = flowCounter + 121
        flowState = end % 128
        if (end % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }
}
