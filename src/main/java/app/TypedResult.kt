package app

/**
 * What app/TypedResultHandler.java posts on the event bus for a reply: the reply's [kind], whether
 * its payload value equals the handler's expected text ([matches]; false for a failed request), and
 * the value, or the error message when the request failed.
 */
class TypedResult(val kind: Kind, val matches: Boolean, val value: String?) {

    /** The kind of a result: the event type of the request it answers. */
    class Kind private constructor(val type: EventCatalog.Type?) {
        override fun equals(other: Any?): Boolean = other is Kind && other.type == type
        override fun hashCode(): Int = type?.hashCode() ?: 0
        override fun toString(): String = "Kind(${type})"

        companion object {
            /** The result kind of a reply to a request of the given event type. */
            fun of(type: EventCatalog.Type?): Kind = Kind(type)
        }
    }
}
