package o

import app.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The registry that o/SearchResultFlowCollector.kt publishes to (as o.PageRepository is for o/PageFlowCollector.kt):
 * after a search result's page loaded, the result's two texts go out on [results] to whoever follows them. Written
 * from that collector (DEVELOPERS.md step 3).
 */
class SearchResultRegistry {
    private val loaded = MutableSharedFlow<Resource<SearchResultTexts>>(replay = 1, extraBufferCapacity = 1)

    /** The texts of the results whose pages loaded, the last one replayed. */
    val results: SharedFlow<Resource<SearchResultTexts>> get() = loaded

    companion object {
        /** The registry's flow in the static form the compiled collector calls. */
        @JvmStatic
        fun resultFlow(registry: SearchResultRegistry): MutableSharedFlow<Resource<SearchResultTexts>> = registry.loaded
    }
}

/**
 * A search result's primary and secondary texts (o/SearchResultFlowCollector.kt names them `ActionDetails`, pointed by
 * an import alias: app.ActionDetails is the action reply).
 */
data class SearchResultTexts(val primaryText: String, val secondaryText: String)
