package o

/**
 * The reply event of a scene on the event bus, tagged with its scene's name ([TaggedEvent]):
 * o/SceneResultEventForwarder.kt hands the first one whose tag matches to its flow (the one-shot forwarder
 * form, as o.AppEvent and o.Request). Only what the forwarder reads (DEVELOPERS.md step 3).
 */
class SceneResultEvent(override val tag: String? = null) : TaggedEvent
