package o

/** A file API event on the bus, matched by its tag (o/ChannelEventSender.kt). */
class FileApiFilter(override val tag: String?) : TaggedEvent
