package o

import app.Resource
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The repository whose replies o/ExtensionRegistryCollector.kt publishes: every result of a request
 * goes to its shared [resultFlow] as well as to the request's own collector. Its implementation is
 * not in the tree.
 */
interface EventRepository {
    val resultFlow: MutableSharedFlow<Resource<List<ARiverTrackWatchDogEventConstant>>>
}
