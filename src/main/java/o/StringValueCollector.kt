/*
 * Passes each emitted string resource unchanged to Registry.report, with no state or filtering.
 */
package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

internal object StringValueCollector : FlowCollector<Resource<String>> {
    public override suspend fun emit(value: Resource<String>) {
        Registry.report(value)
    }
}
