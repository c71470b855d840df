/*
 * Presents a PersistentMap's entries as a Set whose reads and writes go to the owning map returned
 * by owner(). add and addAll never succeed; contains, remove and removeAll go through the map's
 * get and remove. Iteration walks the snapshot-readable record of the map. retainAll builds the
 * result on a mutable copy and commits it only if the record's modification count hasn't moved,
 * retrying otherwise.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import kotlin.Unit;
final class EntrySetView<K, V> extends AbstractSet {

    /**
     * The entry is null-checked before the call to Companion.unsupported, and the throw after it
     * ends the path.
     */
    @Override
    public final boolean add(Object entry) {
        Preconditions.checkNotNull((Map.Entry) entry, "");
        Companion.unsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Preconditions.checkNotNull(collection, "");
        Companion.unsupported();
        throw new KotlinNothingValueException();
    }

    /**
     * True only when the entry's key currently maps to an equal value; objects that aren't mutable
     * entries give false.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!TypeChecks.isMutableEntry(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Preconditions.checkNotNull(entry, "");
        return Preconditions.equal(owner().get(entry.getKey()), entry.getValue());
    }

    /**
     * Removes by key alone without comparing the value, and reports true when the map returned a
     * non-null previous value.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!TypeChecks.isMutableEntry(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Preconditions.checkNotNull(entry, "");
        return owner().remove(entry.getKey()) != null;
    }

    public EntrySetView(PersistentMap<K, V> persistentMap) {
        super(persistentMap);
        Preconditions.checkNotNull(persistentMap, "");
    }

    /**
     * The iterator comes from the record readable in the current snapshot and is wrapped together
     * with the owning map.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        PersistentMap<K, V> info = owner();
        PersistentMap<K, V> info2 = owner();
        Version root = info2.root;
        Preconditions.assertNotNull(root);
        Iterator it = ((PersistentMap.Record) SnapshotHelper.readable(root, (StateHolder) info2)).map
                .entrySet().iterator();
        return new EntryIterator(info, it);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Preconditions.checkNotNull(collection, "");
        boolean z = false;
        for (Object entry : collection) {
            // remove is placed before || so it runs for every element; reversing the order would
            // stop removals once z became true.
            z = (owner().remove(((Map.Entry) entry).getKey()) != null) || z;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Preconditions.checkNotNull(collection, "");
        // The lookup map gets a capacity of at least 16; duplicate keys in the collection keep the
        // last value.
        int checkCapacity = Capacity.forSize(collection.size());
        if (checkCapacity < 16) {
            checkCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(checkCapacity);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            KeyValue keyValue = new KeyValue(entry.getKey(), entry.getValue());
            linkedHashMap.put(keyValue.key, keyValue.value);
        }
        PersistentMap<K, V> info = owner();
        boolean z = false;
        boolean done;
        do {
            MapRef mapRef;
            int version;
            // The map reference and its modification count are read together under the lock,
            // giving a matching pair for the later check.
            synchronized (Companion.lock()) {
                Version root = info.root;
                Preconditions.assertNotNull(root);
                PersistentMap.Record record = (PersistentMap.Record) SnapshotHelper.current(root);
                mapRef = record.map;
                version = record.modification;
                Unit unit = Unit.INSTANCE;
            }
            Preconditions.assertNotNull(mapRef);
            MapRef.Mutable mutable = mapRef.mutate();
            Map mutableMap = (Map) mutable;
            done = true;
            // Removals go to the mutable copy, not to the live map being iterated.
            for (Map.Entry<K, V> next : info.entrySet()) {
                if (!linkedHashMap.containsKey(next.getKey())
                        || !Preconditions.equal(linkedHashMap.get(next.getKey()), next.getValue())) {
                    mutableMap.remove(next.getKey());
                    z = true;
                }
            }
            Unit unit = Unit.INSTANCE;
            MapRef freeze = mutable.freeze();
            // If nothing was removed, freezing yields the same map and no write is made.
            if (Preconditions.equal(freeze, mapRef)) {
                return z;
            }
            // Write the new map back only if nobody changed the record in the meantime; otherwise retry.
            synchronized (Companion.lock()) {
                Version root = info.root;
                Preconditions.assertNotNull(root);
                SnapshotHelper.prepareWrite();
                Transaction transaction;
                synchronized (SnapshotHelper.lock()) {
                    Transaction.Factory factory = Transaction.FACTORY;
                    transaction = factory.current();
                    PersistentMap.Record writable = (PersistentMap.Record) SnapshotHelper.writableRecord(root,
                            (StateHolder) info, transaction);
                    if (writable.modification == version) {
                        Preconditions.checkNotNull(freeze, "");
                        writable.map = freeze;
                        // Bumping the count makes any other writer that read the old value fail
                        // its check and retry.
                        writable.modification++;
                    } else {
                        done = false;
                    }
                }
                SnapshotHelper.notifyWrite(transaction, (StateHolder) info);
            }
        } while (!done);
        return z;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Preconditions.checkNotNull(collection, "");
        Iterable iterable = (Iterable) collection;
        if (iterable instanceof Collection) {
            if (((Collection) iterable).isEmpty()) {
                return true;
            }
        }
        Iterator it = iterable.iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
        } while (contains((Map.Entry) it.next()));
        return false;
    }
}
