/*
 * Two-level memory cache: reads try the primary cache first and then the secondary, writes go only
 * to the primary, and trimming is applied to both. Null from a get means a miss at that level.
 */
package o;

import coil.memory.MemoryCache;

public final class FallbackMemoryCache implements MemoryCache {
    private final ImageCacheListener cache;
    private final SecondaryMemoryCache fallback;

    public FallbackMemoryCache(ImageCacheListener cache, SecondaryMemoryCache fallback) {
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public final MemoryCache.RemoteActionCompatParcelizer write(MemoryCache.Key key) {
        MemoryCache.RemoteActionCompatParcelizer value = this.cache.get(key);
        // Null from the primary falls through to the secondary; null from both reaches the caller
        // as a miss.
        return value == null ? this.fallback.get(key) : value;
    }

    @Override
    public final void RemoteActionCompatParcelizer(MemoryCache.Key key, MemoryCache.RemoteActionCompatParcelizer value) {
        // Stores only in the primary cache; the key is rebuilt from its extras via
        // ImmutableMaps.copyOf and the value's extras go through the same helper.
        this.cache.put(MemoryCache.Key.MediaBrowserCompat$CustomActionResultReceiver(key, ImmutableMaps.copyOf(key.IconCompatParcelizer)), value.RemoteActionCompatParcelizer, ImmutableMaps.copyOf(value.read));
    }

    @Override
    public final void read(int level) {
        // Both levels get the same trim level, primary first.
        this.cache.trimMemory(level);
        this.fallback.trimMemory(level);
    }
}
