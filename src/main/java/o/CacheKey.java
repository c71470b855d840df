package o;

/** The key that a FileResolver scans and resolves files by. */
public interface CacheKey {
}
