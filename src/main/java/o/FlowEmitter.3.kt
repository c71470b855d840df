package o

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitter(private val genie: isGenie) : FlowCollector<getSnapshotTitleBarParams<ExtensionType>> {

    override suspend fun emit(value: getSnapshotTitleBarParams<ExtensionType>) {
        emitParams(params = value)
    }

    private fun emitParams(params: getSnapshotTitleBarParams<ExtensionType>) {
        isGenie.onTitleBarParams(genie, params)
    }

}
