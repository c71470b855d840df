/*
 * Iterator over a saveFocusInfo map's entries that hands out a writable resetFocusInfo$write entry
 * for each step, built on the advance logic and current-entry field inherited from
 * addItemDecoration.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;
final class resetFocusInfo<K, V> extends addItemDecoration<K, V> implements Iterator, KMappedMarker {
    public resetFocusInfo(final saveFocusInfo<K, V> saveFocusInfo, final Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(saveFocusInfo, iterator);
        Intrinsics.checkNotNullParameter(saveFocusInfo, "");
        Intrinsics.checkNotNullParameter(iterator, "");
    }
    
    @Override
    public final Object next() {
        // advance moves to the next entry and sets write. A null write afterwards means there was
        // no entry, which is reported as IllegalStateException.
        this.advance();
        if (this.write == null) {
            throw new IllegalStateException();
        }
        // A new entry object is created each time, capturing the key and value current at this
        // step.
        return (Map.Entry)new resetFocusInfo$write(this);
    }
    
    @Override
    public final void forEachRemaining(final Consumer action) {
        // Drains the iterator by repeated next calls, so every remaining entry goes through the
        // same check and wrapping.
        while (this.hasNext()) {
            action.accept(this.next());
        }
    }
}
