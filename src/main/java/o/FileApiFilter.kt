package o

/** A file API event on the bus, matched by its tag (o/ChannelEventSender.kt). */
class FileApiFilter(override val tag: String?) : TaggedEvent {
    /** The id of the request the event answers: its tag (o/FlowCollectorAdapter.kt). */
    fun requestId(): String? = tag
}
