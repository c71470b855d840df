/*
 * Exposes the entries of an ArrayBackedMap as a live set view. Size, lookup, clearing, removal and
 * iteration all read or change the backing map directly. Adding entries is refused. remove,
 * removeAll and retainAll first check the map's readOnly flag and throw
 * UnsupportedOperationException when it is set.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends EntrySetBase {
    private final ArrayBackedMap<K, V> map;

    public MapEntrySet(ArrayBackedMap<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean contains(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        return this.map.containsEntry(entry);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean add(Object element) {
        // The null check runs before the refusal. A null element therefore fails the null check
        // instead of reaching UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Map.Entry) element, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        ArrayBackedMap<K, V> backing = this.map;
        Intrinsics.checkNotNullParameter(entry, "");
        if (backing.readOnly) {
            throw new UnsupportedOperationException();
        }
        // An entry matches only if its key is present and the stored value equals its value under
        // null-safe equality. If the key matches but the value differs, the map is left unchanged
        // and false is returned.
        int index = backing.indexOfKey((K) entry.getKey());
        if (index < 0) {
            return false;
        }
        V[] valueSlots = backing.valueSlots;
        Intrinsics.checkNotNull(valueSlots);
        if (!Intrinsics.areEqual(valueSlots[index], entry.getValue())) {
            return false;
        }
        backing.removeAt(index);
        return true;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        ArrayBackedMap<K, V> backing = this.map;
        Iterator entryIterator = new ArrayBackedMap.EntryIterator<>(backing);
        return entryIterator;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        return this.map.containsAllEntries(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        // The readOnly check runs before the inherited bulk removal starts. A read-only map
        // therefore throws even when nothing in the collection would match.
        if (this.map.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        if (this.map.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(collection);
    }
}
