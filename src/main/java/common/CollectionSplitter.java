/*
 * Adapts a raw Collection to a Spliterator that gets the collection's iterator and records its
 * size only on first use, by tryAdvance, trySplit, forEachRemaining or estimateSize. Splitting
 * copies a prefix of the remaining elements into an array-backed spliterator, each batch 1024
 * larger than the previous batch's actual count. It subtracts the copied count from the recorded
 * size, while tryAdvance and forEachRemaining draw from the same shared iterator.
 */
package common;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public class CollectionSplitter implements Spliterator {
    private final Collection source;
    private final int characteristics;
    /**
     * Remaining count recorded when the iterator is bound; only trySplit reduces it, and a value
     * of Long.MAX_VALUE is left unchanged.
     */
    private long knownSize;
    private int batchSize;
    private Iterator iterator;

    @Override
    public Comparator getComparator() {
        // Mask 4 is SORTED: a sorted spliterator reports natural order by returning null, and an
        // unsorted one throws.
        if (((characteristics() & 4) != 4 ? (char) 1 : 'Z') == 'Z') {
            return null;
        }
        throw new IllegalStateException();
    }

    @Override
    public final long getExactSizeIfKnown() {
        return (characteristics() & 64) == 0 ? -1 : estimateSize();
    }

    @Override
    public final boolean hasCharacteristics(int characteristics) {
        return (characteristics() & characteristics) == characteristics;
    }

    public CollectionSplitter(int characteristics, Collection collection) {
        this.source = collection;
        this.iterator = null;
        // Unless CONCURRENT (4096) is set, SIZED (64) and SUBSIZED (16384) are added to the given
        // flags.
        this.characteristics = (characteristics & 4096) != 0 ? characteristics : (characteristics | 64) | 16384;
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        if (this.iterator == null) {
            this.iterator = this.source.iterator();
            this.knownSize = (long) this.source.size();
        }
        if (this.iterator.hasNext()) {
            consumer.accept(this.iterator.next());
            return true;
        }
        return false;
    }

    @Override
    public final int characteristics() {
        return this.characteristics;
    }

    @Override
    public final Spliterator trySplit() {
        Iterator i = this.iterator;
        if (i == null) {
            i = this.source.iterator();
            this.iterator = i;
            this.knownSize = (long) this.source.size();
        }
        if (this.knownSize <= 1 || !i.hasNext()) {
            return null;
        }
        // Example: with 3000 elements the first split copies 1024, leaving 1976; the next would
        // take 2048 but is capped to 1976. No batch exceeds 33554432.
        int batch = this.batchSize + 1024;
        if (batch > this.knownSize) {
            batch = (int) this.knownSize;
        }
        if (batch > 33554432) {
            batch = 33554432;
        }
        Object[] array = new Object[batch];
        int count = 0;
        do {
            array[count] = i.next();
        } while (++count < batch && i.hasNext());
        this.batchSize = count;
        if (this.knownSize != Long.MAX_VALUE) {
            this.knownSize -= count;
        }
        // The array-backed part carries this spliterator's characteristics.
        return Spliterators.spliterator(array, 0, count, this.characteristics);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator i = this.iterator;
        if (i == null) {
            i = this.source.iterator();
            this.iterator = i;
            this.knownSize = (long) this.source.size();
        }
        if (i instanceof Iterator) {
            ((Iterator) i).forEachRemaining(consumer);
            return;
        }
        while (i.hasNext()) {
            consumer.accept(i.next());
        }
    }

    @Override
    public final long estimateSize() {
        if (this.iterator == null) {
            this.iterator = this.source.iterator();
            this.knownSize = (long) this.source.size();
        }
        return this.knownSize;
    }
}
