/*
 * Stores one value per Class in a FavoriteStatus built from the given factory. resolve returns the
 * held value when there is one. Otherwise it drops the entry, looks again, and if the value is
 * still missing, calls the factory directly.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class TitleFavoriteCache<V> extends TitleCache<V> {
    private volatile FavoriteStatus<V> cache;

    public TitleFavoriteCache(ValueFactory<? super Class<?>, ? extends V> type) {
        super();
        Intrinsics.checkNotNullParameter(type, "");
        this.cache = new FavoriteStatus<>(type);
    }

    @Override
    public final V resolve(Class<?> type) {
        Intrinsics.checkNotNullParameter(type, "");
        FavoriteStatus<V> b = this.cache;
        // get returns a holder whose get may yield null, so an empty holder leads to the retry
        // below.
        V item = b.get(type).get();
        if (item != null) {
            return item;
        }
        b.remove(type);
        V item2 = b.get(type).get();
        return item2 != null ? item2 : b.factory.invoke(type);
    }
}
