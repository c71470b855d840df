package o;

/** The key of an item whose times o/NanoTimeSource.java tracks. Written from it (DEVELOPERS.md step 3): it reads no member. */
public interface ItemKey {
}
