package o

/**
 * An app event on the event bus, tagged with the name of the scene it belongs to ([TaggedEvent]):
 * o/AppEventForwarder.kt hands the first one whose name matches its target to its flow. Nothing in the
 * tree posts one yet; only what the forwarder reads (DEVELOPERS.md step 3).
 */
class AppEvent(override val tag: String? = null) : TaggedEvent
