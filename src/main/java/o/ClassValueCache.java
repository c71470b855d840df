package o;

import java.util.concurrent.ConcurrentMap;

/**
 * Caches one lazily built value per Class in a concurrent map.
 */
final class ClassValueCache<V> extends ClassKeyedCache<V> {
    private final OneArgFunction<Class<?>, V> factory;
    private final ConcurrentStore<Class<?>, V> cache;

    public ClassValueCache(OneArgFunction<? super Class<?>, ? extends V> factory) {
        super();
        NullChecks.checkParameter(factory, "");
        this.factory = (OneArgFunction<Class<?>, V>) (OneArgFunction) factory;
        this.cache = new ConcurrentStore<>();
    }

    @Override
    public final V get(Class<?> cls) {
        NullChecks.checkParameter(cls, "");
        ConcurrentMap concurrentMap = (ConcurrentMap) this.cache;
        Object obj = concurrentMap.get(cls);
        // Two threads that miss at once may both run the factory; putIfAbsent keeps the first
        // value stored, and both callers return that value.
        if (obj == null) {
            obj = this.factory.invoke(cls);
            Object putIfAbsent = concurrentMap.putIfAbsent(cls, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return (V) obj;
    }
}
