/*
 * Presents a StateMap's entries as a mutable set view. Reads, removals and clearing go straight to
 * the map, so the view reflects the map's current contents, while adding entries is rejected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends EntrySetBase {
    private final StateMap<K, V> map;

    public MapEntrySet(StateMap<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override // o.EntrySetBase
    public final boolean add(Object obj) {
        // The entry is null-checked first, so a null argument fails that check instead of reaching
        // the UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Map.Entry) obj, "");
        throw new UnsupportedOperationException();
    }

    @Override // o.EntrySetBase
    public final void clear() {
        this.map.clear();
    }

    @Override // java.lang.Iterable, o.EntrySetBase
    public final Iterator<Map.Entry<K, V>> iterator() {
        return (Iterator) new StateMapEntryIterator<>(this.map);
    }

    @Override // o.EntrySetBase
    public final boolean removeEntry(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        // Removes only when the key currently maps to this exact value.
        return this.map.remove(entry.getKey(), entry.getValue());
    }

    @Override // o.EntrySetBase
    public final int getSize() {
        return this.map.size();
    }

    @Override // o.EntrySetBase
    public final boolean containsEntry(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        Object value = this.map.get(entry.getKey());
        // A null lookup is ambiguous, so containsKey tells a key mapped to null from an absent
        // key; an entry with a null value matches only the former.
        return value != null ? Intrinsics.areEqual(value, entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
    }
}
