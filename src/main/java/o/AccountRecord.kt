package o

/**
 * The account record that o/FlowCollectorAdapter.kt makes of a file API event (written from that collector,
 * DEVELOPERS.md step 3): the request the event answered. The tree reads no other field of it.
 */
data class AccountRecord(val requestId: String?)

/** A file API event as its account record (o/FlowCollectorAdapter.kt). */
object AccountRecordMapper {
    @JvmStatic
    fun map(event: FileApiFilter): AccountRecord = AccountRecord(event.requestId())
}

/** Whether a request id is missing: null, empty or only blanks (o/FlowCollectorAdapter.kt). */
val String?.isBlankToken: Boolean
    get() = isNullOrBlank()
