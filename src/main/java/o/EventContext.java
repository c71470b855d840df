package o;

/**
 * The context of an event that o/EventCallbacks.java's `onEvent` takes (DEVELOPERS.md step 3): no file reads a
 * member of it.
 */
public final class EventContext {
}
