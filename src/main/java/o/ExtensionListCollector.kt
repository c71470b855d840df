/*
 * Forwards each emitted extension-list resource to ExtensionListRegistry, calling refresh before
 * collect, which receives the registry itself and the resource.
 */
package o

import app.Resource
import o.ExtensionListRegistry as Registry

import kotlinx.coroutines.flow.FlowCollector

internal object ExtensionListCollector : FlowCollector<Resource<List<Extension>>> {
    public override suspend fun emit(extensions: Resource<List<Extension>>) {
        Registry.refresh()
        Registry.collect(Registry, extensions)
    }
}
