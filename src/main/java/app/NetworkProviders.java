/*
 * Lazily creates two process-wide singletons: a NetworkCache stored in a folder under the
 * application cache directory, and a NetworkFetcher that combines that cache with a UrlFetcher.
 * Both use double-checked locking on volatile fields. decrementDepth works apart from them and
 * only steps counters.
 */
package app;

import android.content.Context;

import java.io.File;

public final class NetworkProviders {
    // Counters that only feed the parity checks in decrementDepth().
    private static int primaryCounter = 1;
    private static volatile NetworkCache networkCache = null;
    private static int depth = 0;
    private static int secondaryCounter = 0;
    private static CacheDirProvider cacheDirProvider = null;
    private static volatile NetworkFetcher networkFetcher = null;
    /**
     * When this is null, getNetworkFetcher falls back to a new DefaultUrlFetcher.
     */
    private static UrlFetcher urlFetcher = null;

    // Steps the depth counter while it is positive; always returns 0.
    public static float decrementDepth() {
        // Starting from primaryCounter 1, i is 36. If depth is positive, i3 is 59, which is odd,
        // so depth drops by 1. With depth at 0 only the counters change.
        int i = primaryCounter + 35;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        int current = depth;
        if (current > 0) {
            int i3 = secondaryCounter + 23;
            primaryCounter = i3 % 128;
            depth = i3 % 2 != 0 ? current - 1 : current + 1;
        }
        return 0.0F;
    }

    public static NetworkFetcher getNetworkFetcher(Context context) {
        // The volatile field is read once into a local for the fast path when it is already built.
        NetworkFetcher fetcherInstance = networkFetcher;
        if (fetcherInstance != null) {
            return fetcherInstance;
        }
        synchronized (NetworkFetcher.class) {
            // The field is checked again inside the lock, so callers that race on first use build
            // only one fetcher.
            if (networkFetcher == null) {
                NetworkCache cache = getNetworkCache(context);
                UrlFetcher fetcher = urlFetcher;
                if (fetcher == null) {
                    fetcher = new DefaultUrlFetcher();
                }
                networkFetcher = new NetworkFetcher(cache, fetcher);
            }
        }
        return networkFetcher;
    }

    private static NetworkCache getNetworkCache(Context context) {
        // The provider keeps only the application context, so the cache never holds the caller's
        // own context.
        Context applicationContext = context.getApplicationContext();
        NetworkCache cache = networkCache;
        if (cache == null) {
            synchronized (NetworkCache.class) {
                // The same double check as getNetworkFetcher, with a separate lock on
                // NetworkCache.class.
                cache = networkCache;
                if (cache == null) {
                    CacheDirProvider provider = cacheDirProvider;
                    if (provider == null) {
                        provider = new CacheDirProvider() {
                            @Override
                            public final File getCacheDirectory() {
                                // The directory is resolved on each call rather than when the
                                // provider is created.
                                return new File(applicationContext.getCacheDir(), "lottie_network_cache");
                            }
                        };
                    }
                    cache = new NetworkCache(provider);
                    networkCache = cache;
                }
            }
        }
        return cache;
    }
}
