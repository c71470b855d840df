/*
 * Sets up Glide's disk LRU cache in a directory under the app's cache directory, with a size cap
 * in bytes. The directory is worked out only when Glide asks for it.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageDiskCache extends DiskLruCacheFactory {
    public ImageDiskCache(Context context) {
        // The default size 262144000 bytes is 250 × 1024 × 1024, that is 250 MiB.
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageDiskCache(Context context, String directoryName, long maxSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public final File getCacheDirectory() {
                File cacheDir = context.getCacheDir();
                // No cache dir yields null, and a null directoryName puts the cache directly in
                // the cache dir.
                if (cacheDir == null) {
                    return null;
                }
                if (directoryName != null) {
                    return new File(cacheDir, directoryName);
                }
                return cacheDir;
            }
        }, maxSize);
    }
}
