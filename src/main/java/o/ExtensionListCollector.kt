package o

import kotlinx.coroutines.flow.FlowCollector

internal object ExtensionListCollector : FlowCollector<DataState<List<Extension>>> {
    public override suspend fun emit(extensions: DataState<List<Extension>>) {
        // Refresh runs before collecting, so the extensions are collected after the registry
        // refresh completes.
        Registry.refresh()
        Registry.collect(Registry, extensions)
    }
}
