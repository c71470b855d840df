package o

/** Resolved from Koin by [ServerChannelFunction] and [ServerReadyListenerFunction] (no definition of it is in the tree). */
interface setEventId {
    /** The current event id, if any (o/EventIdSupplier.kt reads it on each call). */
    fun currentId(): Int?
}
