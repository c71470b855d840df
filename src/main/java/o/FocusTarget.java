package o;

/** The focus target that a CachePathProvider gives. */
public interface FocusTarget {
}
