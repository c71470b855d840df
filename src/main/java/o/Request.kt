package o

/**
 * A request event on the event bus, tagged with its keyword ([TaggedEvent]): o/KeywordSendCollector.kt hands the first
 * one whose keyword matches to its flow (the one-shot forwarder form, as o.AppEvent). Nothing in the tree posts one
 * yet; only what the collector reads (DEVELOPERS.md step 3).
 */
class Request(override val tag: String? = null) : TaggedEvent
