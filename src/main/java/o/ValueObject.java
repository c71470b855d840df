package o;

/**
 * A value compared by its fields (o/SpecificPluginInfo$1.java's FlagState implements it, declaring nothing of it).
 * Written from that caller (DEVELOPERS.md step 3, the supertype-only rule): member-less.
 */
public interface ValueObject {
}
