package o

import app.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The page loads' registry that o/PageFlowCollector.kt publishes to (written from that collector, DEVELOPERS.md step
 * 3): after a page of an action loaded, the id of the action's app goes out on [results] to whoever follows the
 * loaded pages.
 */
class PageRepository {
    private val loaded = MutableSharedFlow<Resource<String>>(replay = 1, extraBufferCapacity = 1)

    /** The ids of the apps whose pages loaded, the last one replayed. */
    val results: SharedFlow<Resource<String>> get() = loaded

    companion object {
        /** The registry's flow in the static form the compiled collector calls. */
        @JvmStatic
        fun resultFlow(repository: PageRepository?): MutableSharedFlow<Resource<String>> = repository!!.loaded
    }
}
