/*
 * Keeps recently used bitmaps strongly referenced in a byte-bounded LRU, and spills into a second
 * BitmapMemoryCache anything that leaves it or is too large to enter. put sizes each bitmap by its
 * allocation bytes, get rebuilds a MemoryCache.Value from the stored entry, and trimLevel shrinks
 * the LRU under memory pressure. Every entry that drops out goes to the delegate through the entry
 * cache's removal hook.
 */
package o;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public final class LruStrongBitmapCache implements ImageCacheListener {
    final BitmapMemoryCache delegate;
    private final LruStrongBitmapCache$EntryCache cache;

    public LruStrongBitmapCache(int maxSize, BitmapMemoryCache delegate) {
        this.delegate = delegate;
        this.cache = new LruStrongBitmapCache$EntryCache(maxSize, this);
    }

    @Override
    public final MemoryCache.Value get(MemoryCache.Key key) {
        // A miss returns null; a hit also makes the key the most recently used.
        Entry entry = (Entry) this.cache.get(key);
        return entry != null
                ? new MemoryCache.Value(entry.bitmap, entry.extras) : null;
    }

    @Override
    public final void put(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras) {
        int size = bitmap.getAllocationByteCount();
        // A bitmap larger than the whole budget, such as 12 MB against an 8 MB maximum, is not
        // stored here; the remove first pushes any older entry under the same key to the delegate,
        // so this LRU cannot later return a stale bitmap for that key.
        if (size <= this.cache.maxSize()) {
            this.cache.put(key, new Entry(bitmap, extras, size));
            return;
        }

        this.cache.remove(key);
        this.delegate.set(key, bitmap, extras, size);
    }

    @Override
    public final void trimLevel(int level) {
        // Levels 40 and above clear the cache, and levels 10 to 19 halve the bytes in use, so 6 MB
        // trims to 3 MB; every other level leaves the cache unchanged.
        if (level >= 40) {
            this.cache.evictAll();
            return;
        }

        if (10 <= level && level < 20) {
            LruStrongBitmapCache$EntryCache entries = this.cache;
            entries.trimToSize(entries.size() / 2);
        }
    }

    /**
     * The size is computed once in put and kept with the entry, so sizeOf reports the same figure
     * on removal that was counted when the entry was added.
     */
    static final class Entry {
        final Bitmap bitmap;
        final Map<String, Object> extras;
        final int size;

        @SuppressWarnings("unchecked")
        public Entry(Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
            this.bitmap = bitmap;
            this.extras = (Map<String, Object>) extras;
            this.size = size;
        }
    }
}
