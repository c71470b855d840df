/*
 * Contract for an in-memory bitmap cache keyed by Coil's MemoryCache.Key, with sized inserts,
 * extras and level-based trimming.
 */
package o;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapMemoryCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map, int size);

    void trimMemory(int level);
}
