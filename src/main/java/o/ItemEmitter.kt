/*
 * Collects Resource<ExtHubApiContextBinder> values from a flow and passes each one, with the
 * wrapped isGenie, to isGenie.onBinderResult. emit does no suspending work itself and only updates
 * companion counters around that call.
 */
package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ItemEmitter(
    private val genie: isGenie
) : FlowCollector<Resource<ExtHubApiContextBinder>> {

    override suspend fun emit(value: Resource<ExtHubApiContextBinder>) {
        val counter = flowState + 99
        flowCounter = counter % 128
        read(value)
        val end = flowCounter + 13
        flowState = end % 128
    }

    /**
     * The value reaches the static onBinderResult unchanged, with the stored isGenie as its first
     * argument.
     */
    private fun read(getSnapshotTitleBarParams: Resource<ExtHubApiContextBinder>) {
        val counter = flowCounter + 75
        flowState = counter % 128
        isGenie.onBinderResult(genie, getSnapshotTitleBarParams)
        if (counter % 2 == 0) {
            (null as ItemEmitter?)!!.superHashCode()
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }
}
