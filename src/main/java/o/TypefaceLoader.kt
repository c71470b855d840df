/*
 * Memoizes loading outcomes per font and loader cache key under one lock, keeping non-null results
 * in cache and null outcomes, wrapped with a null value, in lruCache. load only reads both maps,
 * and loadSuspend runs the supplied loader on a miss and stores its outcome. putResult stores an
 * outcome directly.
 */
package o

class TypefaceLoader {

    private val defaultValue: Any? = null
    val cache = ResultCache<CacheKey, AsyncTypefaceResult?>()
    val lruCache = ResultMap<CacheKey, AsyncTypefaceResult?>()
    val lock = SyncLock()

    fun load(font: FontDescriptor, loaderKey: FontLoader): AsyncTypefaceResult? {
        val key = CacheKey(font, loaderKey.cacheKey())
        return synchronized(lock) {
            // A null return means nothing is stored, while a wrapper holding null means a null
            // outcome was stored.
            cache.get(key) ?: lruCache.get(key)
        }
    }

    suspend fun loadSuspend(
        font: FontDescriptor,
        loaderKey: FontLoader,
        readOnly: Boolean,
        type: suspend () -> Any?
    ): Any? {
        val key = CacheKey(font, loaderKey.cacheKey())
        synchronized(lock) {
            val value = cache.get(key) ?: lruCache.get(key)
            // A stored null outcome still yields a non-null wrapper, so it returns null without
            // running type again.
            if (value != null) {
                return value.result
            }
        }
        // type runs outside the lock, so concurrent callers with the same key may each run it, and
        // the later store replaces the earlier.
        val result = type()
        synchronized(lock) {

            if (result == null) {
                lruCache.put(key, AsyncTypefaceResult(defaultValue))
            } else {
                cache.put(key, AsyncTypefaceResult(result))
            }

        }
        return result
    }

    data class AsyncTypefaceResult(val result: Any?)

    class CacheKey(
        private val font: FontDescriptor,
        private val loaderKey: Any?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheKey) return false
            if (font != other.font) return false
            if (loaderKey != other.loaderKey) return false
            return true
        }

        override fun hashCode(): Int {
            var result = font.hashCode()
            result = 31 * result + (loaderKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Key(font=$font, loaderKey=$loaderKey)"
        }
    }

    companion object {
        @JvmStatic
        fun TypefaceLoader.putResult(
            font: FontDescriptor,
            loaderKey: FontLoader,
            result: Any?
        ) {
            val key = CacheKey(font, loaderKey.cacheKey())
            synchronized(lock) {
                if (result == null) {
                    lruCache.put(key, AsyncTypefaceResult(defaultValue))
                } else {
                    cache.put(key, AsyncTypefaceResult(result))
                }
            }
        }
    }

}
