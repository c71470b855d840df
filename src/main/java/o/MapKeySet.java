/*
 * Provides a live key view of a KeyValueMap. contains, size, iteration, clear and remove all act
 * directly on the map, so changes show on both sides. add always throws
 * UnsupportedOperationException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<K, V> extends BaseMutableSet<K> implements Set<K> {
    private final KeyValueMap<K, V> map;

    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public final int getSize() {
        return this.map.size();
    }

    public final Iterator<K> iterator() {
        return new MapKeyIterator(this.map);
    }

    public final boolean add(K k) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public MapKeySet(KeyValueMap<K, V> map) {
        // A null map is rejected here.
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    public final boolean remove(Object obj) {
        // Returns true only when the key was present, which costs two map lookups.
        if (this.map.containsKey(obj)) {
            this.map.remove(obj);
            return true;
        }
        return false;
    }
}
