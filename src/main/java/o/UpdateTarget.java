package o;

/** What o/PositionHolder.java's subclasses update; the holder reads no member of it. */
public interface UpdateTarget {
}
