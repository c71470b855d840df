package o

/** A status event on the bus, matched by its tag (o/ProducerEventListener.kt). */
class StatusEvent(override val tag: String?) : TaggedEvent
