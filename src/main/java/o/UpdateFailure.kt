package o

/** An update's failure on the bus, matched by its tag (o/FailureEventForwarder.kt). */
class UpdateFailure(override val tag: String?) : TaggedEvent
