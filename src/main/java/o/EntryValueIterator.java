/*
 * Iterates over the values of map entries from an underlying entry iterator, with position
 * handling inherited from EntryIteratorBase. next reads the current entry, advances and then
 * returns that entry's value, and forEachRemaining passes each remaining value to the consumer.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

final class EntryValueIterator<K, V> extends EntryIteratorBase<K, V> implements Iterator<V>, KMappedMarker {
    public EntryValueIterator(EntrySource<K, V> source, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(source, iterator);
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(iterator, "");
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        while (hasNext()) {
            consumer.accept(next());
        }
    }

    @Override
    public final V next() {
        Map.Entry<K, V> entry = currentEntry();
        // A null current entry throws IllegalStateException, not NoSuchElementException.
        if (entry == null) {
            throw new IllegalStateException();
        }
        // The entry is captured before advance, so the value returned belongs to the position
        // current at the call.
        advance();
        return entry.getValue();
    }
}
