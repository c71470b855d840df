/*
 * Holds bitmap entries in a size-bounded LRU map for LruStrongBitmapCache, measuring each entry by
 * the byte size stored in it and handing the bitmap of each removed entry back to the owner's
 * delegate cache.
 */
package o;

import coil.memory.MemoryCache;

public final class LruStrongBitmapCache$EntryCache extends androidx.collection.LruCache {
    private LruStrongBitmapCache owner;

    LruStrongBitmapCache$EntryCache(int maxSize, LruStrongBitmapCache owner) {
        super(maxSize);
        this.owner = owner;
    }

    /**
     * androidx LruCache calls this on eviction, on explicit remove and when put replaces a key, so
     * in each case the old bitmap moves into the delegate instead of being dropped.
     */
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        MemoryCache.Key cacheKey = (MemoryCache.Key) key;
        LruStrongBitmapCache.Entry oldEntry = (LruStrongBitmapCache.Entry) oldValue;
        LruStrongBitmapCache.Entry newEntry = (LruStrongBitmapCache.Entry) newValue;
        this.owner.delegate.set(cacheKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
    }

    /**
     * Returning the stored byte count makes maxSize a byte budget rather than an entry count.
     */
    @Override
    public final int sizeOf(Object key, Object value) {
        return ((LruStrongBitmapCache.Entry) value).size;
    }
}
