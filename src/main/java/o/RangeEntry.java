/*
 * Holder tying a non-null Endpoint and an index to a ValueRange; only range, which may be null,
 * can be reassigned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class RangeEntry {
    
    final Endpoint endpoint;
    final int index;
    ValueRange<Object> range;
    
    public RangeEntry(Endpoint endpoint, int index, ValueRange<Object> range) {
        Intrinsics.checkNotNull(endpoint, "");
        
        this.endpoint = endpoint;
        this.index = index;
        this.range = range;
    }
    
}
