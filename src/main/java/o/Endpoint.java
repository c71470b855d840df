package o;

/** The end point that o/RangeEntry.java keeps. */
public interface Endpoint {
}
