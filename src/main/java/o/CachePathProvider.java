/*
 * Adds a focus-target accessor to the cache mode accessor.
 */
package o;

public interface CachePathProvider extends CacheModeProvider {
    FocusTarget getFocus();
}
