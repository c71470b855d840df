package o

/**
 * An event on the app's event bus that carries a tag; the one-shot forwarders (EventSink,
 * EventChannelForwarder, FilteredEventSender, WriteEventForwarder) pass on only the events whose
 * tag matches theirs.
 */
interface TaggedEvent {
    val tag: String?
}
