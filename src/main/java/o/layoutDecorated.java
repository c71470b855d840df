package o;

/** Supertype of o/getSelectionModeForAccessibility.java. */
public interface layoutDecorated {
}
