package o;

/**
 * A bus event that names what it answers: o/MatchingEventSender.kt passes on only the event whose id is the one
 * it waits for. Written from that call (DEVELOPERS.md step 3); o.DefaultExtensionInvokerFactory, the event it
 * waits for, answers its name.
 */
public interface IdentifiableEvent {
    String id();
}
