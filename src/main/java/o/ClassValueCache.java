/*
 * Memoizes one value per Class: get reads a concurrent store and, on a miss, builds the value with
 * the factory given at construction and stores it for later calls.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function1;
final class ClassValueCache<V> extends ClassKeyedCache<V> {
    private final Function1<Class<?>, V> factory;
    private final ConcurrentStore<Class<?>, V> cache;

    public ClassValueCache(Function1<? super Class<?>, ? extends V> factory) {
        super();
        Intrinsics.checkNotNullParameter(factory, "");
        this.factory = (Function1<Class<?>, V>) (Function1) factory;
        this.cache = new ConcurrentStore<>();
    }

    @Override
    public final V get(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "");
        ConcurrentMap concurrentMap = (ConcurrentMap) this.cache;
        Object obj = concurrentMap.get(cls);
        if (obj == null) {
            // On a miss, several threads may run the factory at once; putIfAbsent keeps only the
            // first result, and a thread that loses returns that stored value instead of its own.
            obj = this.factory.invoke(cls);
            Object putIfAbsent = concurrentMap.putIfAbsent(cls, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return (V) obj;
    }
}
