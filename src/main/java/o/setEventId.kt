package o

import search.SearchConfig

/**
 * Resolved from Koin by [ServerChannelFunction] and [ServerReadyListenerFunction] (no definition of it is in the tree);
 * o/unRegisterServerReadyListener.kt hands it to its search base as the search's settings (the plain ones of
 * [ChannelEndpoint]).
 */
abstract class setEventId : SearchConfig(1, 0L, listOf(' '), 0f) {
    /** The current event id, if any (o/EventIdSupplier.kt reads it on each call). */
    abstract fun currentId(): Int?
}
