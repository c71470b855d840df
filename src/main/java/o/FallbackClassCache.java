package o;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

/** The class cache used where java.lang.ClassValue is missing: one value per class, computed once by the factory. */
final class FallbackClassCache<V> extends ClassKeyedCache<V> {
    private final Function1<? super Class<?>, ? extends V> factory;
    private final ConcurrentHashMap<Class<?>, V> cache = new ConcurrentHashMap<>();

    FallbackClassCache(Function1<? super Class<?>, ? extends V> factory) {
        this.factory = factory;
    }

    @Override
    public V get(Class<?> key) {
        V value = cache.get(key);
        if (value == null) {
            value = factory.invoke(key);
            V previous = cache.putIfAbsent(key, value);
            if (previous != null) {
                value = previous;
            }
        }
        return value;
    }
}
