package o;

/**
 * A one-method function from a value to an answer, in the compiled form that o/animateThumbToCheckedState.java
 * implements (a list in, a constant out). Written from that one implementer; nothing calls it yet.
 */
public interface removeItemAtInt {
    Object MediaBrowserCompat$CustomActionResultReceiver(Object value);
}
