package o

/** A target event on the bus, matched by its tag (o/ChannelEventListener.kt, o/TargetEventForwarder.kt). */
class TargetEvent(override val tag: String?) : TaggedEvent
