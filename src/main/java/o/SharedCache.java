/*
 * Holds one process-wide LruCache of Lottie compositions keyed by string, created when the class
 * loads and reached through getInstance; it holds at most 20 entries.
 */
package o;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class SharedCache
{
    public final LruCache<String, LottieComposition> cache;
    private static final SharedCache INSTANCE;

    public static SharedCache getInstance() {
        return SharedCache.INSTANCE;
    }

    SharedCache() {
        this.cache = new LruCache<String, LottieComposition>(20);
    }

    static {
        INSTANCE = new SharedCache();
    }
}
