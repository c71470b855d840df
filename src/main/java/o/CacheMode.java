package o;

/** The cache mode that a CacheModeProvider gives. */
public interface CacheMode {
}
