package o;

/** A point in time in nanoseconds, as o/NanoTimeSource.java returns each stage's time. Written from it (DEVELOPERS.md step 3): it reads no member. */
public interface NanoTimestamp {
}
