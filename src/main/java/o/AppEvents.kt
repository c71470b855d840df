package o

/**
 * The app's bus events under the name the files give them (`AppEvents.instance()` is the event bus itself,
 * EventBus.getDefault(), where they are posted).
 */
class AppEvents private constructor() {
    /**
     * A request's result on the bus, tagged with its request id ([TaggedEvent]): o/ResultEventForwarder.kt hands
     * the first one that matches to its flow. Its payload readers (o/ReceiverFlowCollector.kt) are out; only what
     * the built forwarder reads (DEVELOPERS.md step 3).
     */
    class ResultEvent(override val tag: String? = null) : TaggedEvent
}
