package o

/**
 * An item whose event is tracked (o/SearchResultReaderTask.kt): while it is active its service handles it, else the
 * tracker writes it as its page's event. Written from that caller (DEVELOPERS.md step 3): an [EventOrigin], the
 * named event that o.DefaultEventTracker's track(origin) takes, with its active state.
 */
interface TrackedItem : EventOrigin {
    fun isActive(): Boolean
}

/** The service that handles an active tracked item (o/SearchResultReaderTask.kt). */
fun interface ItemService {
    fun handle(item: TrackedItem)
}
