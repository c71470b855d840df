package o

/**
 * The outcome of a balance query on the app's event bus, written from its callers: posted by
 * app/AccountBalanceReplyHandler.kt (the status, whether the action matched, the error code and
 * text on failure, the request's tag) and passed on by o/BalanceEventForwarder.kt to the flow
 * that waits for the reply with that tag.
 */
class BalanceEvent(
    val status: EventRecord.Status,
    val matches: Boolean,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    requestTag: String? = null
) : TaggedEvent {
    override val tag: String? = requestTag

    /** The reply's kind as o/BalanceFlowCollector.kt reads it: 0 answered, 1 pending, 2 failed. */
    fun kind(): Int = when (status) {
        EventRecord.Status.SUCCESS -> 0
        EventRecord.Status.PENDING -> 1
        EventRecord.Status.FAILURE -> 2
    }

    fun firstField(): String? = errorMessage

    fun secondField(): String? = errorCode
}
