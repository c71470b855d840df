/*
 * Contract for a Coil memory cache: look up a value by key, store a bitmap with its extras, and
 * trim by level.
 */
package o;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface ImageCacheListener {
  MemoryCache.Value get(MemoryCache.Key key);
  
  void put(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);
  
  void trimLevel(int level);
}
