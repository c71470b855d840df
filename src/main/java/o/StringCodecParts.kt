package o

/*
 * What o/StringCodec.java (a dispatcher that posts an event's text on the event bus as its Token) names and the tree
 * holds under those names as other classes (o.Dispatcher, o.Event, o.TextEvent), written from its calls; the file
 * imports these nested types.
 */
object StringCodecParts {
    /** An event handed to a dispatcher. */
    interface Event

    /** Hands one event on. */
    interface Dispatcher {
        fun dispatch(event: Event)
    }

    /** An event that carries a text. */
    class TextEvent(private val text: String?) : Event {
        fun getText(): String? = text
    }
}
