package o;

/** Values by key, as o/NanoTimeSource.java returns the start and end times by item. Written from it (DEVELOPERS.md step 3): it reads no member. */
public interface KeyedValues<K, V> {
}
