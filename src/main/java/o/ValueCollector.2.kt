package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless singleton collector; every emitted registry entry state is forwarded to
 * Registry.update.
 */
internal object ValueCollector : FlowCollector<DataState<RegistryEntry>> {
    public override suspend fun emit(value: DataState<RegistryEntry>) {
        Registry.update(value)
    }
}
