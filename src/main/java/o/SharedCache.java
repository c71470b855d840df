package o;

public final class SharedCache
{
    public final BoundedCache<String, CachedItem> cache;
    private static final SharedCache INSTANCE;

    public static SharedCache getInstance() {
        return SharedCache.INSTANCE;
    }

    SharedCache() {
        this.cache = new BoundedCache<String, CachedItem>(20);
    }

    static {
        INSTANCE = new SharedCache();
    }
}
