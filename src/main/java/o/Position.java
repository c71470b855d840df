package o;

/**
 * The position that o/ChangeListener.java reports a change at (DEVELOPERS.md step 3): no file reads a member of it.
 */
public final class Position {
}
