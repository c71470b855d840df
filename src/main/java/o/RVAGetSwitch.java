/*
 * Int spliterator that yields end minus start random values, each drawn from
 * RandomSource.current() with the bounds group and offset. start is the next position and only
 * ever grows, so estimateSize always gives the remaining count. Splitting hands the lower half of
 * the range to a new spliterator with the same bounds.
 */
package o;

import java.util.Comparator;
import java.util.function.IntConsumer;

final class RVAGetSwitch implements IntElementSpliterator {
    private long start;
    private long end;
    private int group;
    private int offset;

    RVAGetSwitch(long start, long end, int group, int offset) {
        this.start = start;
        this.end = end;
        this.group = group;
        this.offset = offset;
    }

    @Override
    public final long getExactSizeIfKnown() {
        if ((characteristics() & 64) == 0) {
            return -1L;
        }
        return estimateSize();
    }

    @Override
    public final boolean hasCharacteristics(int i) {
        return (characteristics() & i) == i;
    }

    /**
     * Halves the range at (start + end) >>> 1: with start 0 and end 10, the new spliterator covers
     * 0 to 5 and this one keeps 5 to 10. When at most one element remains, mid is not above start,
     * so null is returned to signal that no split is possible.
     */
    private RVAGetSwitch split() {
        long lo = this.start;
        long hi = this.end;
        long mid = (hi + lo) >>> 1;
        if (mid <= lo) {
            return null;
        }
        this.start = mid;
        return new RVAGetSwitch(lo, mid, this.group, this.offset);
    }

    @Override
    public final Comparator getComparator() {
        throw new IllegalStateException();
    }

    /**
     * The Object overloads cast to IntConsumer, so a consumer of any other type fails with
     * ClassCastException.
     */
    @Override
    public final boolean tryAdvance(Object consumer) {
        return tryAdvance((IntConsumer) consumer);
    }

    @Override
    public final boolean tryAdvance(ElementConsumer consumer) {
        return IntSpliterators.tryAdvance(this, consumer);
    }

    @Override
    public final boolean tryAdvance(IntConsumer consumer) {
        long index = this.start;
        if (index >= this.end) {
            return false;
        }
        consumer.accept(RandomSource.current().nextInt(this.group, this.offset));
        this.start = 1 + index;
        return true;
    }

    @Override
    public final IntElementSpliterator trySplitInt() {
        return split();
    }

    @Override
    public final ResultToken trySplitPrimitive() {
        return split();
    }

    @Override
    public final int characteristics() {
        return 17728;
    }

    @Override
    public final ElementSpliterator trySplit() {
        return split();
    }

    @Override
    public final void forEachRemaining(Object obj) {
        forEachRemaining((IntConsumer) obj);
    }

    @Override
    public final void forEachRemaining(ElementConsumer consumer) {
        IntSpliterators.forEachRemaining(this, consumer);
    }

    /**
     * start is moved to end before the loop, so the spliterator is exhausted even if the consumer
     * throws part way through. The random source is fetched once for the whole batch.
     */
    @Override
    public final void forEachRemaining(IntConsumer consumer) {
        long index = this.start;
        long limit = this.end;
        if (index < limit) {
            this.start = limit;
            int i = this.group;
            int i2 = this.offset;
            RandomSource random = RandomSource.current();
            do {
                consumer.accept(random.nextInt(i, i2));
                index++;
            } while (index < limit);
        }
    }

    @Override
    public final long estimateSize() {
        return this.end - this.start;
    }
}
