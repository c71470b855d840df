package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless singleton collector; each string state goes to Registry.report, not update.
 */
internal object StringValueCollector : FlowCollector<DataState<String>> {
    public override suspend fun emit(value: DataState<String>) {
        Registry.report(value)
    }
}
