package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that o/ExtensionUpdateCollectTask.kt collects an extension's updates with: each update goes to the
 * host's body (o.UpdateHost), as o/FlowEmitAdapter.kt does with value updates. Written from its caller
 * (DEVELOPERS.md step 3).
 */
internal class ExtensionUpdateCollector(private val host: UpdateHost) : FlowCollector<ValueUpdate<ExtensionType>> {
    override suspend fun emit(value: ValueUpdate<ExtensionType>) {
        UpdateHost.onExtensionUpdate(host, value)
    }
}
