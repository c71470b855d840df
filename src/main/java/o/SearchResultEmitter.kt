/*
 * Collects Resource<ExtensionPoint.ProxyGenerator> values from a flow. For each value it first
 * calls prepareProxyResult on the wrapped isGenie, then passes the value to isGenie.onProxyResult.
 * Companion counters are updated around each step.
 */
package o

import app.Resource

import android.widget.ExpandableListView
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultEmitter(
    private val genie: isGenie
) : FlowCollector<Resource<ExtensionPoint.ProxyGenerator>> {

    override suspend fun emit(value: Resource<ExtensionPoint.ProxyGenerator>) {
        val counter = flowState + 37
        flowCounter = counter % 128
        read(value)
        val end = flowCounter + 81
        flowState = end % 128
    }

    private fun read(getSnapshotTitleBarParams: Resource<ExtensionPoint.ProxyGenerator>) {
        val counter = flowState + 123
        flowCounter = counter % 128
        val packed: Long
        // Both branches call prepareProxyResult, so it runs before onProxyResult for every emitted
        // value; only the packed constant differs.
        if (counter % 2 == 0) {
            genie.prepareProxyResult()
            packed = 0L
        } else {
            genie.prepareProxyResult()
            packed = 1L
        }
        // The packed position type is computed and its result discarded, so the value has no
        // effect on what is forwarded.
        ExpandableListView.getPackedPositionType(packed)
        // Runs after prepareProxyResult, and receives the emitted value unchanged together with
        // the stored isGenie.
        isGenie.onProxyResult(genie, getSnapshotTitleBarParams)
        val end = flowCounter + 59
        flowState = end % 128
    }

    companion object {
        private var primaryFlag: Boolean = true
        private var flowState: Int = 1
        private var flowCounter: Int = 0
        private var secondaryFlag: Boolean = true
        private var keySeed: Int = 1750093938
        private var keyChars: CharArray = charArrayOf()
    }
}
