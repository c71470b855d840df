/*
 * Lazily builds one process-wide ImageCache stored in an image_cache folder under the app cache
 * directory, and returns that same instance on every later call.
 */
package app

import android.content.Context

import java.io.File

object ImageCacheProvider {
    private var cache: ImageCache? = null

    /**
     * Synchronized so that two threads making the first call cannot each build their own cache.
     */
    @Synchronized
    fun getImageCache(context: Context): ImageCache {
        var imageCache = cache
        if (imageCache == null) {
            val builder = ImageCache.Builder()
            val cacheDir: File = StorageDirs.cacheDir(context)
            val value = cacheDir.resolve("image_cache")
            builder.directory = CachePath.Factory.fromFile(CachePath.FACTORY, value)
            imageCache = builder.build()
            cache = imageCache
        }
        return imageCache
    }
}
