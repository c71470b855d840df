package o

/**
 * A token event on the event bus, tagged with its scene ([TaggedEvent]) and carrying a text: o/TokenEventForwarder.kt
 * hands the first one whose tag matches to its flow (the one-shot forwarder form, as o.Request), o/ReciprocalCollector.kt
 * reads its text as a number. Nothing in the tree posts one yet; only what the two read (DEVELOPERS.md step 3).
 */
class Token(override val tag: String? = null, private val text: String? = null) : TaggedEvent {
    fun text(): String? = text
}
