/*
 * Walks a slice of an Object array from a start index up to an exclusive end, passing elements to
 * a Consumer one at a time or all at once. A split hands off the lower half of what remains. The
 * index field is the only mutable state, and tryAdvance, forEachRemaining and trySplit all move
 * it, so the range from index to end always holds exactly the unvisited elements.
 */
package core;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;

final class ArraySplitIterator implements Spliterator {
    private final Object[] values;
    private final int characteristics;
    private int index;
    private final int end;

    @Override
    public final Comparator getComparator() {
        // Bit 4 is Spliterator.SORTED; when the caller did not set it there is no ordering to
        // report, and when it is set the null return means natural ordering.
        if ((characteristics() & 4) != 4) {
            throw new IllegalStateException();
        }
        return null;
    }

    @Override
    public final long getExactSizeIfKnown() {
        // The constructor always ORs in bit 64 (SIZED), so this returns estimateSize(), the number
        // of unvisited elements.
        return (characteristics() & 64) == 0 ? -1L : estimateSize();
    }

    @Override
    public final boolean hasCharacteristics(int i) {
        return (characteristics() & i) == i;
    }

    public ArraySplitIterator(Object[] objArr, int i, int i2, int i3) {
        values = objArr;
        index = i;
        end = i2;
        // SIZED and SUBSIZED are added because a slice of a fixed array knows its length, and so
        // does each half after a split.
        characteristics = i3 | 0x40 | 0x4000;
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        int start = index;
        if (start >= 0 && start < end) {
            Object[] refArr = values;
            // The index moves past the element before the consumer runs, so a consumer that throws
            // does not see the same element again.
            index = start + 1;
            consumer.accept(refArr[start]);
            return true;
        }
        return false;
    }

    @Override
    public final int characteristics() {
        return characteristics;
    }

    @Override
    public final Spliterator trySplit() {
        int start = index;
        // Addition binds tighter than >>>, so this is (end + start) >>> 1, and the unsigned shift
        // keeps the midpoint right even if the sum overflows. For index 2 and end 10 the split
        // returns [2,6) and this iterator keeps [6,10); for index 7 and end 8 the midpoint is 7,
        // so null is returned.
        int division = end + start >>> 1;
        if (start >= division) {
            return null;
        }

        Object[] refArr = values;
        index = division;
        return new ArraySplitIterator(refArr, start, division, characteristics);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Object[] refArr = values;
        int finish = end;
        if (refArr.length >= finish) {
            int start = index;
            if (start >= 0) {
                // The index is set to end before the loop, so the iterator counts as exhausted
                // even if a consumer throws partway; nothing runs when end exceeds the array
                // length or index is negative.
                index = finish;
                if (start < finish) {
                    do {
                        consumer.accept(refArr[start]);
                    } while (++start < finish);
                }
            }
        }
    }

    @Override
    public final long estimateSize() {
        return end - index;
    }
}
