package o

import kotlinx.coroutines.flow.FlowCollector

internal class MediaItemEmitter(
    private val genie: isGenie
) : FlowCollector<getSnapshotTitleBarParams<Boolean>> {

    override suspend fun emit(value: getSnapshotTitleBarParams<Boolean>) {
        val counter = flowCounter + 125
        flowState = counter % 128
        read(value)
        val end = flowCounter + 13
        flowState = end % 128
    }

    private fun read(getSnapshotTitleBarParams: getSnapshotTitleBarParams<Boolean>) {
        val counter = flowState + 17
        flowCounter = counter % 128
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
