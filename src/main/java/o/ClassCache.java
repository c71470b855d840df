package o;

/** A cache of one value per class (o/ClassCacheFactory.java's createCache). */
public abstract class ClassCache<V> {
    public abstract V get(Class<?> key);
}
