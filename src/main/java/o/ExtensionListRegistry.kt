package o

import app.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The registry that o/ExtensionListCollector.kt (an object collector of the extension list's load) refreshes and then
 * hands each collected state to, under the name `Registry` (pointed by an import alias: o.Registry is the built
 * observer/listener interface, another class). It keeps the last state of the list for its readers: a refresh drops
 * the state it held, so readers see none until the next one is collected.
 */
internal object ExtensionListRegistry {
    private val state = MutableStateFlow<Resource<List<Extension>>?>(null)

    /** The last collected state of the extension list; null after a refresh until the next one. */
    val extensions: StateFlow<Resource<List<Extension>>?> = state.asStateFlow()

    fun refresh() {
        state.value = null
    }

    @JvmStatic
    fun collect(registry: ExtensionListRegistry, extensions: Resource<List<Extension>>) {
        registry.state.value = extensions
    }
}
