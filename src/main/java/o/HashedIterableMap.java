/*
 * Adds a HashMap index from key to entry on top of IterableMap, so key lookups do not scan the
 * entries. remove and putIfAbsent update the base map and the index together to keep them in step.
 */
package o;

import java.util.HashMap;

public final class HashedIterableMap<K, V> extends IterableMap<K, V> {
    public final HashMap<K, IterableMap.Entry<K, V>> entries = new HashMap<>();

    @Override // common.IterableMap
    protected final IterableMap.Entry<K, V> getEntry(K k) {
        return this.entries.get(k);
    }

    @Override // common.IterableMap
    public final V remove(K k) {
        V v = super.remove(k);
        this.entries.remove(k);
        return v;
    }

    @Override // common.IterableMap
    public final V putIfAbsent(K k, V v) {
        // An existing key keeps and returns its old value. Otherwise, the entry appended by the
        // base class is indexed and null is returned.
        IterableMap.Entry<K, V> entry = this.entries.get(k);
        if (entry != null) {
            return entry.value;
        }
        this.entries.put(k, appendEntry(k, v));
        return null;
    }
}
