/*
 * Mutable Map backed by an immutable FrozenMap kept in a Snapshot state record that Transactions
 * manages per owner. Reads ask Transactions.readable for the visible record and query its map
 * without locking. Writes copy the current map into a builder outside any lock, build a new map,
 * then under SyncLock and Transactions.lock store it only if the record's modification counter
 * still matches the one read, retrying otherwise. Each attempt that reaches the store step ends
 * with Transactions.notifyWrite. The key, value and entry views are built once around this map and
 * returned by the view methods.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
public final class PersistentMap<K, V> implements Map<K, V>, PersistentOwner, PersistentContext {
    /**
     * Starts with a record holding the shared empty map and a modification count of 0.
     */
    StateBase stateHolder = new Snapshot(HashFrozenMap.Companion.empty());
    /**
     * The three views are built once with this map and returned as the same objects by every call
     * to entrySet, keySet and values.
     */
    private final Set<Map.Entry<K, V>> entries = new MapEntrySet(this);
    private final Set<K> keys = new MapKeySet(this);
    private final Collection<V> values = new MapValueCollection(this);

    @Override
    public final StateBase getStateHolder() {
        return this.stateHolder;
    }

    @Override
    public final void setStateHolder(StateBase stateBase) {
        Intrinsics.checkNotNullParameter(stateBase, "");
        // The cast means a record of any other StateBase type fails here with ClassCastException.
        this.stateHolder = (Snapshot) stateBase;
    }

    @Override
    public final StateBase merge(StateBase stateBase, StateBase stateBase2, StateBase stateBase3) {
        Intrinsics.checkNotNullParameter(stateBase, "");
        Intrinsics.checkNotNullParameter(stateBase2, "");
        Intrinsics.checkNotNullParameter(stateBase3, "");
        // After the three null checks this returns null whatever records are passed.
        return null;
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        StateBase stateBase = this.stateHolder;
        Intrinsics.checkNotNull(stateBase);
        // The query runs against the immutable map of the record Transactions.readable selects, so
        // no lock is held for the read.
        return ((Snapshot) Transactions.readable((StateBase) stateBase, (PersistentOwner) this)).map.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        StateBase stateBase = this.stateHolder;
        Intrinsics.checkNotNull(stateBase);
        return ((Snapshot) Transactions.readable((StateBase) stateBase, (PersistentOwner) this)).map.containsValue(obj);
    }

    @Override // java.util.Map
    public final V get(Object obj) {
        StateBase stateBase = this.stateHolder;
        Intrinsics.checkNotNull(stateBase);
        return (V) ((Snapshot) Transactions.readable((StateBase) stateBase, (PersistentOwner) this)).map.get(obj);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        StateBase stateBase = this.stateHolder;
        Intrinsics.checkNotNull(stateBase);
        return ((Snapshot) Transactions.readable((StateBase) stateBase, (PersistentOwner) this)).map.isEmpty();
    }

    @Override // java.util.Map
    public final V put(K k, V v) {
        boolean applied;
        // Previous value for the key as reported by the builder on the latest attempt.
        Object put;
        // Retries until no other write changed the map between reading and storing it.
        do {
            FrozenMap current;
            int modification;
            // Map and counter are read together under the lock so they describe the same stored
            // state.
            synchronized (SyncLock.get()) {
                StateBase stateBase = this.stateHolder;
                Intrinsics.checkNotNull(stateBase);
                Snapshot snapshot = (Snapshot) Transactions.current((StateBase) stateBase);
                current = snapshot.map;
                modification = snapshot.modification;
                Unit unitValue = Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(current);
            // The builder starts from a copy of the current map, so the mutation does not touch
            // the stored map and can be discarded on retry.
            FrozenMap.Builder builder = current.builder();
            put = ((Map) builder).put(k, v);
            FrozenMap updated = builder.build();
            // A result equal to the current map means nothing changed, so the previous value is
            // returned with no write and no notification.
            if (Intrinsics.areEqual(updated, current)) {
                return (V) put;
            }
            synchronized (SyncLock.get()) {
                StateBase stateBase2 = this.stateHolder;
                Intrinsics.checkNotNull(stateBase2);
                // Runs before Transactions.lock is taken, matching the order used by putAll,
                // remove and clear.
                Transactions.beforeWrite();
                StateScope scope;
                synchronized (Transactions.lock()) {
                    StateScope.Companion companion = StateScope.Companion;
                    scope = companion.current();
                    Snapshot writable = (Snapshot) Transactions.writable((StateBase) stateBase2, (PersistentOwner) this, scope);
                    // Compare-and-set on the counter: if this attempt read 3 but another write has
                    // since raised it to 4, the new map is dropped and the loop rebuilds from the
                    // newer map.
                    if (writable.modification == modification) {
                        Intrinsics.checkNotNullParameter(updated, "");
                        writable.map = updated;
                        // Raising the counter is what lets other writers holding the old count
                        // detect this store.
                        writable.modification++;
                        applied = true;
                    } else {
                        applied = false;
                    }
                }
                // Called after Transactions.lock is released but while SyncLock is still held, and
                // on failed attempts too.
                Transactions.notifyWrite(scope, (PersistentOwner) this);
            }
        } while (!applied);
        // Returns the previous value seen by the attempt whose map was stored.
        return (V) put;
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        boolean applied;
        // Retries until no other write changed the map between reading and storing it.
        do {
            FrozenMap current;
            int modification;
            // Same read, build, compare and store sequence as put, with all entries of the
            // argument added to one builder.
            synchronized (SyncLock.get()) {
                StateBase stateBase = this.stateHolder;
                Intrinsics.checkNotNull(stateBase);
                Snapshot snapshot = (Snapshot) Transactions.current((StateBase) stateBase);
                current = snapshot.map;
                modification = snapshot.modification;
                Unit unitValue = Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(current);
            FrozenMap.Builder builder = current.builder();
            ((Map) builder).putAll(map);
            Unit unitValue2 = Unit.INSTANCE;
            FrozenMap updated = builder.build();
            // Adding entries that leave the map equal to the current one ends the call without a
            // write.
            if (Intrinsics.areEqual(updated, current)) {
                return;
            }
            synchronized (SyncLock.get()) {
                StateBase stateBase2 = this.stateHolder;
                Intrinsics.checkNotNull(stateBase2);
                Transactions.beforeWrite();
                StateScope scope;
                synchronized (Transactions.lock()) {
                    StateScope.Companion companion = StateScope.Companion;
                    scope = companion.current();
                    Snapshot writable = (Snapshot) Transactions.writable((StateBase) stateBase2, (PersistentOwner) this, scope);
                    // A stale counter means another write landed; the loop copies the newer map
                    // and adds the entries again.
                    if (writable.modification == modification) {
                        Intrinsics.checkNotNullParameter(updated, "");
                        writable.map = updated;
                        writable.modification++;
                        applied = true;
                    } else {
                        applied = false;
                    }
                }
                Transactions.notifyWrite(scope, (PersistentOwner) this);
            }
        } while (!applied);
    }

    @Override // java.util.Map
    public final V remove(Object obj) {
        boolean applied;
        Object remove;
        // Retries until no other write changed the map between reading and storing it.
        do {
            FrozenMap current;
            int modification;
            // Same sequence as put, with a single key removed from the builder.
            synchronized (SyncLock.get()) {
                StateBase stateBase = this.stateHolder;
                Intrinsics.checkNotNull(stateBase);
                Snapshot snapshot = (Snapshot) Transactions.current((StateBase) stateBase);
                current = snapshot.map;
                modification = snapshot.modification;
                Unit unitValue = Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(current);
            FrozenMap.Builder builder = current.builder();
            remove = ((Map) builder).remove(obj);
            FrozenMap updated = builder.build();
            // Removing an absent key usually leaves the map equal, so null is returned without
            // writing.
            if (Intrinsics.areEqual(updated, current)) {
                return (V) remove;
            }
            synchronized (SyncLock.get()) {
                StateBase stateBase2 = this.stateHolder;
                Intrinsics.checkNotNull(stateBase2);
                Transactions.beforeWrite();
                StateScope scope;
                synchronized (Transactions.lock()) {
                    StateScope.Companion companion = StateScope.Companion;
                    scope = companion.current();
                    Snapshot writable = (Snapshot) Transactions.writable((StateBase) stateBase2, (PersistentOwner) this, scope);
                    int writableModification = writable.modification;
                    applied = false;
                    // Only a matching counter lets the new map be stored; otherwise the removal is
                    // retried on a fresh copy.
                    if (writableModification == modification) {
                        Intrinsics.checkNotNullParameter(updated, "");
                        writable.map = updated;
                        writable.modification++;
                        applied = true;
                    }
                }
                Transactions.notifyWrite(scope, (PersistentOwner) this);
            }
        } while (!applied);
        // Returns the value the builder reported for the key on the attempt that was stored.
        return (V) remove;
    }

    @Override // java.util.Map
    public final void clear() {
        StateBase stateBase = this.stateHolder;
        Intrinsics.checkNotNull(stateBase);
        // Unlike the other writers, the record is read without SyncLock and the store below has no
        // counter check or retry.
        Snapshot snapshot = (Snapshot) Transactions.current((StateBase) stateBase);
        FrozenMap current = snapshot.map;
        FrozenMap empty = HashFrozenMap.Companion.empty();
        // Reference comparison: nothing is written when the record already holds the shared empty
        // instance, while an empty map that is a different object is still replaced.
        if (empty != snapshot.map) {
            synchronized (SyncLock.get()) {
                StateBase stateBase2 = this.stateHolder;
                Intrinsics.checkNotNull(stateBase2);
                Transactions.beforeWrite();
                StateScope scope;
                synchronized (Transactions.lock()) {
                    StateScope.Companion companion = StateScope.Companion;
                    scope = companion.current();
                    Snapshot writable = (Snapshot) Transactions.writable((StateBase) stateBase2, (PersistentOwner) this, scope);
                    Intrinsics.checkNotNullParameter(empty, "");
                    writable.map = empty;
                    // The counter still rises so a concurrent put, putAll or remove that read the
                    // old count retries on the empty map.
                    writable.modification++;
                }
                Transactions.notifyWrite(scope, (PersistentOwner) this);
            }
        }
    }

    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return this.entries;
    }

    @Override // java.util.Map
    public final int size() {
        StateBase stateBase = this.stateHolder;
        Intrinsics.checkNotNull(stateBase);
        // Size comes from the visible record's map, so it reflects the same state as get and
        // containsKey in that context.
        return ((Snapshot) Transactions.readable((StateBase) stateBase, (PersistentOwner) this)).map.size();
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        return this.values;
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        return this.keys;
    }

    /**
     * State record holding one immutable map and a counter bumped on each stored write; the
     * counter starts at 0.
     */
    public static final class Snapshot<K, V> extends StateBase {
        int modification;
        FrozenMap<K, ? extends V> map;

        public Snapshot(FrozenMap<K, ? extends V> map) {
            super();
            Intrinsics.checkNotNullParameter(map, "");
            this.map = map;
        }

        @Override
        public final StateBase create() {
            // A new record copies only the map; its counter starts again at 0.
            return new Snapshot<>(this.map);
        }

        @Override
        public final void assign(StateBase stateBase) {
            Intrinsics.checkNotNullParameter(stateBase, "");
            Snapshot snapshot = (Snapshot) stateBase;
            // Map and counter are copied under SyncLock so a reader under the same lock never sees
            // one updated without the other.
            synchronized (SyncLock.get()) {
                this.map = snapshot.map;
                this.modification = snapshot.modification;
                Unit unitValue = Unit.INSTANCE;
            }
        }
    }
}
