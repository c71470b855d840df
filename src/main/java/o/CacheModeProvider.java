/*
 * Declares a single accessor that returns the cache mode.
 */
package o;

public interface CacheModeProvider {
    CacheMode getCacheMode();
}
