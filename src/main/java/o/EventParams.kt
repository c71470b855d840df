package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * A request's result as o/ReceiverFlowCollector.kt hands it on (written from that collector, DEVELOPERS.md step 3):
 * the data on success, the error on failure, which may still carry data (the request's record).
 */
class EventParams<out T> private constructor(val isSuccess: Boolean, val data: T?, val error: ErrorType?) {
    object Factory {
        @JvmStatic
        fun <T> success(data: T?): EventParams<T> = EventParams(true, data, null)

        @JvmStatic
        fun <T> error(error: ErrorType, data: T?): EventParams<T> = EventParams(false, data, error)
    }
}

/** The transfer's parts that its result collector reads (o/ReceiverFlowCollector.kt). */
class Transfer private constructor() {
    /** A transfer request: who sends it. */
    class Request(private val sender: String?) {
        fun sender(): String? = sender
    }
}

/** A result's payload as the transfer record the payment controllers read. */
object RecordMapper {
    @JvmStatic
    fun createRecord(payload: AppEvents.ResultEvent.Payload): TransferRecord = TransferRecord(
        id = payload.id.orEmpty(),
        name = payload.name,
        sender = payload.sender,
        fee = payload.fee,
        currency = payload.currency,
        reference = payload.reference,
        date = payload.date,
    )
}
