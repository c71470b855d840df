/*
 * Hands out reusable objects. Both pool and listPool wrap a backing ObjectPools.BoundedPool in a
 * SimplePool that pairs it with a Factory and a Resetter. On acquire, SimplePool takes an object
 * from the backing pool, or builds one with the factory when that pool yields null. On release it
 * resets the object before passing it back. Objects that implement Poolable carry a PoolState
 * whose released flag is cleared on acquire and set on release, so a holder can tell a live object
 * from a returned one.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    /**
     * Every pool made through pool() shares this one instance, since reset ignores its argument
     * and so works for any element type.
     */
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(final Object t) {
            // No op
        }
    };

    public static <T extends Poolable> ObjectPools.Pool<T> pool(final int maxPoolSize, final Factory<T> factory) {
        ObjectPools.Pool<T> pool = new ObjectPools.BoundedPool<T>(maxPoolSize);
        // The double cast relabels the Object resetter as a Resetter<T>; it is unchecked, which
        // holds because reset never touches its argument.
        final Resetter<T> resetter = (Resetter<T>) (Resetter) NO_OP_RESETTER;
        return new SimplePool<T>(pool, factory, resetter);
    }

    public static <T> ObjectPools.Pool<List<T>> listPool() {
        ObjectPools.Pool<List<T>> pool = new ObjectPools.BoundedPool<List<T>>(20);
        final Factory<List<T>> factory = new Factory<List<T>>() {
            @Override
            public final List<T> create() {
                return new ArrayList<T>();
            }
        }
        ;
        final Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public final void reset(final List<T> t) {
                // A new list is empty and a released one is cleared here, so any list acquired
                // from this pool starts empty.
                t.clear();
            }
        }
        ;
        return new SimplePool<List<T>>(pool, factory, resetter);
    }

    public interface Poolable {

        PoolState getPoolState();
    }

    public interface Resetter<T> {

        void reset(final T t);
    }

    public interface Factory<T> {

        T create();

    }

    static final class SimplePool<T> implements ObjectPools.Pool<T> {

        private final Factory<T> factory;
        private final ObjectPools.Pool<T> pool;
        private final Resetter<T> resetter;

        SimplePool(final ObjectPools.Pool<T> pool, final Factory<T> factory, final Resetter<T> resetter) {
            super();
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            T result = this.pool.acquire();
            // Null means the backing pool had nothing stored, so a brand-new instance is built
            // instead.
            if (result == null) {
                result = this.factory.create();
                Log.isLoggable("FactoryPools", 2);
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setReleased(false);
            }
            return result;
        }

        @Override
        public final boolean release(final T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setReleased(true);
            }
            // Cleanup runs before the backing pool stores the object, so no later acquire can
            // receive it uncleaned; the return value comes straight from the backing pool.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

}
