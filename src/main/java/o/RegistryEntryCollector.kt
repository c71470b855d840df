/*
 * Passes each emitted registry-entry resource unchanged to Registry.update and keeps no state of
 * its own.
 */
package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

internal object RegistryEntryCollector : FlowCollector<Resource<RegistryEntry>> {
    public override suspend fun emit(value: Resource<RegistryEntry>) {
        Registry.update(value)
    }
}
