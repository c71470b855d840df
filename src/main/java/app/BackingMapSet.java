/*
 * Exposes a BackingMap as a Set view: clear, isEmpty and size go straight to the wrapped map, and
 * both toArray forms are built by CollectionArrays from this set, so concrete subclasses supply
 * iteration and membership.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Set;

abstract class BackingMapSet<K, V, E> implements Set<E>, CollectionMarker {
    private final BackingMap<K, V> delegate;

    public final BackingMap<K, V> getDelegate() {
        return this.delegate;
    }

    public BackingMapSet(BackingMap<K, V> map) {
        // A null map is rejected here with an exception instead of failing later on first use.
        Intrinsics.checkNotNullParameter(map, "");
        this.delegate = map;
    }

    @Override
    public void clear() {
        // Clearing empties the wrapped map itself, not a copy.
        this.delegate.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray((Collection) this);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "");
        return (T[]) CollectionArrays.toArray((Collection) this, tArr);
    }
}
