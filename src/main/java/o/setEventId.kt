package o

import search.SearchConfig

/**
 * Resolved from Koin by [ServerChannelFunction] and [ServerReadyListenerFunction] (no definition of it is in the tree);
 * o/unRegisterServerReadyListener.kt hands it to its search base as the search's settings (SearchConfig's defaults).
 */
abstract class setEventId : SearchConfig() {
    /** The current event id, if any (o/EventIdSupplier.kt reads it on each call). */
    abstract fun currentId(): Int?
}
