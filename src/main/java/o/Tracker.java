package o;

/**
 * A tracker: the supertype of o/RVPerformanceTracker.java (which adds its drawable). Written from that caller as the
 * supertype-only names are (build/library-names.md, "names in the tree nowhere that one or two callers use only as a
 * supertype"): it declares no member, as none is called on it.
 */
public interface Tracker {
}
