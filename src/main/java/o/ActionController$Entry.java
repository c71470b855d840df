package o;

/**
 * An entry of the ActionController's screen that o/RVPhaseRecorder.java hands back on its click. Written from
 * that caller (DEVELOPERS.md step 3), which only passes it on: a marker for the entry.
 */
public interface ActionController$Entry {
}
