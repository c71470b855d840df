package app

/**
 * An analytics event by its name (app/InAppUpdateBottomSheet.kt), with the named values that the events built on it
 * add (o/IdentityEvent.kt's `addParameter`), kept in the order they were added.
 */
open class NamedTrackingEvent(val name: String) {
    private val parameters = LinkedHashMap<String, String>()

    /** Adds (or replaces) the value under [key]. */
    fun addParameter(key: String, value: String) {
        parameters[key] = value
    }

    /** Adds (or replaces) the value under [key], as app/ResultEvent.kt calls it. */
    fun addProperty(key: String, value: String) = addParameter(key, value)

    /** Adds the value under [key], an absent value as empty (o/UsageCountEvent.kt). */
    fun append(key: String, value: String?) {
        addParameter(key, value.orEmpty())
    }

    /** The values added so far. */
    fun parameters(): Map<String, String> = parameters
}
