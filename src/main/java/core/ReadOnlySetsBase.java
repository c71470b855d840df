package core;

/** The base of core.ReadOnlySets (the tree's copy of Kotlin's read-only set helpers, whose base part is package-private in the standard library; written from that one user, which adds its own member). */
public class ReadOnlySetsBase {
}
