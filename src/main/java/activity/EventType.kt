package activity

/**
 * The type of an event that o.ResultDispatcher's writers debounce (o/ResultDispatcher.kt): one pending writer per
 * type, keyed by its [name], and on its delay the type goes out as an o.EventTask. Written from that caller
 * (DEVELOPERS.md step 3): the task reads its event from an o.EventSource, so a type is one.
 */
interface EventType : o.EventSource {
    val name: String
}
