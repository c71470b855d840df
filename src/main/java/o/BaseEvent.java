package o;

/**
 * The supertype of o/SslErrorEvent.java (an interface extending it, declaring nothing). Written from that caller
 * (DEVELOPERS.md step 3): member-less. o/RVEvents.kt extends another BaseEvent as a class (two kinds: not this one).
 */
public interface BaseEvent {
}
