/*
 * Live Collection view over the values of a getValueFilters map, with no storage of its own. Size,
 * lookup, clear and removal all go straight to the map, and iteration uses the map's own value
 * iterator. Adding always fails. Removal fails when the map's RemoteActionCompatParcelizer flag is
 * set.
 */
package o;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
public final class ValueCollection<V> extends registerIfNotExists<V> implements Collection<V> {
    /**
     * The backing map; every change made through this view changes it directly.
     */
    private final getValueFilters<?, V> map;

    public ValueCollection(getValueFilters<?, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override // o.registerIfNotExists
    public final int read() {
        return this.map.size();
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Uses the map's value search, so the cost depends on how the map finds values.
        return this.map.containsValue(obj);
    }

    @Override // java.util.Collection
    public final boolean add(V v) {
        // A value cannot be added without a key, so both add and addAll refuse.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends V> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clearing the view removes every entry, keys included, from the backing map.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final Iterator<V> iterator() {
        getValueFilters<?, V> filters = this.map;
        // The iterator walks the map's values in its own order, and any remove it supports acts on
        // the map.
        return (Iterator) new getValueFilters.MediaMetadataCompat<>(filters);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        getValueFilters<?, V> map = this.map;
        // When this flag is set the map rejects removal, and the three remove methods check it
        // before changing anything.
        if (map.RemoteActionCompatParcelizer) {
            throw new UnsupportedOperationException();
        }
        // Finds the index of the first entry with this value; only that one entry is removed, so
        // duplicate values stay.
        int index = map.MediaBrowserCompat$CustomActionResultReceiver((V) obj);
        if (index < 0) {
            return false;
        }
        map.IconCompatParcelizer(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        if (this.map.RemoteActionCompatParcelizer) {
            throw new UnsupportedOperationException();
        }
        // The base implementation does the bulk removal, presumably through the iterator or
        // remove, once the flag check has passed.
        return super.removeAll(collection);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        if (this.map.RemoteActionCompatParcelizer) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(collection);
    }
}
