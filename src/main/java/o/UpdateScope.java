package o;

/** The scope an o/PositionHolder.java update runs in; the holder reads no member of it. */
public interface UpdateScope {
}
