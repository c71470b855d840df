package o

/**
 * A request event on the event bus, tagged with its keyword ([TaggedEvent]): o/KeywordSendCollector.kt hands the first
 * one whose keyword matches to its flow (the one-shot forwarder form, as o.AppEvent). Nothing in the tree posts one
 * yet; only what the collector reads (DEVELOPERS.md step 3). The address it went to and its reply are what
 * o/FilteringCollector.kt reads of a sent action's request (o/CollectEventsLambda.kt's flow).
 */
class Request(override val tag: String? = null, val url: String? = null, val response: RequestResponse? = null) : TaggedEvent {
    /** A request's parameters as a form is handed them (o/ConnectionHolder.kt keeps them as its state's extra). */
    class Params
}
