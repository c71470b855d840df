package o

/** A media event on the bus, matched by its tag (o/MediaIdFilterCallback.kt). */
class MediaEvent(override val tag: String?) : TaggedEvent
