/*
 * Map entry taken from its owning iterator's current entry. setValue writes through to the backing
 * map only after a modification-count check.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class resetFocusInfo$write implements Map.Entry, GriverBridgeCallPreInterceptEvent$PreInterceptBridgeContext.read {
    final resetFocusInfo owner;
    private final Object key;
    private Object value;
    
    /**
     * Key and value are copied once from owner.write, which must be non-null or checkNotNull
     * throws. Later map changes are therefore not seen by getValue.
     */
    resetFocusInfo$write(final resetFocusInfo owner) {
        this.owner = owner;
        final Map.Entry entry = owner.write;
        Intrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        final Map.Entry entry2 = owner.write;
        Intrinsics.checkNotNull(entry2);
        this.value = entry2.getValue();
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final Object setValue(final Object value) {
        final resetFocusInfo owner = this.owner;
        final saveFocusInfo rpcService = owner.map;
        final setAdapterInternal record = rpcService.stateRecord;
        Intrinsics.checkNotNull(record);
        // The current state record's modCount must still equal owner.read. Otherwise the map
        // changed outside this iteration and ConcurrentModificationException is thrown before
        // anything is written.
        if (((saveFocusInfo.read) initChildrenHelper.currentRecord(record, (addFocusables)rpcService)).modCount != owner.read) {
            throw new ConcurrentModificationException();
        }
        final Object previous = this.getValue();
        ((Map)this.owner.map).put(this.getKey(), value);
        this.value = value;
        return previous;
    }
}
