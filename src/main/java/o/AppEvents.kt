package o

/**
 * The app's bus events under the name the files give them (`AppEvents.instance()` is the event bus itself,
 * EventBus.getDefault(), where they are posted).
 */
class AppEvents private constructor() {
    /**
     * A request's result on the bus, tagged with its request id ([TaggedEvent]): o/ResultEventForwarder.kt hands
     * the first one that matches to its flow; o/ReceiverFlowCollector.kt reads its error text or, on success, the
     * dispatched payload (written from those, DEVELOPERS.md step 3).
     */
    class ResultEvent @JvmOverloads constructor(
        override val tag: String? = null,
        private val errorMessage: String? = null,
        private val dispatch: Dispatch? = null,
    ) : TaggedEvent {
        fun errorMessage(): String? = errorMessage

        fun dispatch(): Dispatch? = dispatch

        /** The id of the request this result answers: its tag. */
        fun requestId(): String? = tag

        /** What the request's result dispatches: its payload. */
        class Dispatch(private val payload: Payload? = null) {
            fun payload(): Payload? = payload
        }

        /** The result's record as the server gives it (o.RecordMapper makes an o.TransferRecord of it). */
        class Payload(
            val id: String? = null,
            val name: String? = null,
            val sender: String? = null,
            val fee: String? = null,
            val currency: String? = null,
            val reference: String? = null,
            val date: String? = null,
        )
    }
}
