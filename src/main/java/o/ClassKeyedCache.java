package o;

/** Base of the caches that o/ClassCacheFactory.java builds (o/ClassValueCache.java, o/FallbackClassCache.java). */
public abstract class ClassKeyedCache<V> extends ClassCache<V> {
}
