/*
 * Supplies random doubles: each position from index up to fence yields one value from
 * LocalRandom.current(), drawn between origin and bound. Splitting hands off the lower half of the
 * remaining positions, and both halves keep the same origin and bound.
 */
package o;

import java.util.Comparator;

final class RangeSpliterator implements DoubleSpliterator {
    /**
     * Exclusive end; index is the next position to emit, and fence - index is the count left.
     */
    private long fence;
    private long index;
    private double origin;
    private double bound;

    RangeSpliterator(long index, long fence, double origin, double bound) {
        this.index = index;
        this.fence = fence;
        this.origin = origin;
        this.bound = bound;
    }

    /**
     * Splits at the midpoint: with index 0 and fence 10, middle is 5, the returned spliterator
     * covers 0 to 5 and this one keeps 5 to 10. With one or no element left, middle is not past
     * low, so the method returns null.
     */
    private RangeSpliterator trySplit() {
        long low = index;
        long high = fence;
        // The unsigned shift keeps the midpoint correct even when low + high exceeds
        // Long.MAX_VALUE, as long as both are non-negative.
        long middle = (low + high) >>> 1;
        if (middle <= low) {
            return null;
        }
        RangeSpliterator rangeSpliterator = new RangeSpliterator(low, middle, origin, bound);
        index = middle;
        return rangeSpliterator;
    }

    @Override
    public final int characteristics() {
        return 17728;
    }

    @Override
    public final long estimateSize() {
        return fence - index;
    }

    @Override
    public final boolean hasCharacteristics(int i) {
        return (characteristics() & i) == i;
    }

    @Override
    public final Comparator getComparator() {
        throw new IllegalStateException();
    }

    @Override
    public final long getExactSizeIfKnown() {
        // 0x40 marks a spliterator whose size is known.
        return (characteristics() & 0x40) == 0 ? -1L : estimateSize();
    }

    @Override
    public final BaseSpliterator trySplitGeneric() {
        return trySplit();
    }

    @Override
    public final PrimitiveSpliterator trySplitPrimitive() {
        return trySplit();
    }

    @Override
    public final DoubleSpliterator trySplitDouble() {
        return trySplit();
    }

    @Override
    public final boolean tryAdvance(EventPayload eventPayload) {
        long current = index;
        if (current >= fence) {
            return false;
        }
        eventPayload.accept(LocalRandom.current().nextDouble(origin, bound));
        index++;
        return true;
    }

    @Override
    public final void forEachRemaining(BoxedConsumer consumer) {
        DoubleSpliteratorDefaults.forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(EventPayload eventPayload) {
        long start = index;
        long end = fence;
        if (start < end) {
            // index jumps to fence before any value is emitted, so if the consumer throws, the
            // remaining values are skipped and not retried.
            index = end;
            double low = origin;
            double high = bound;
            LocalRandom random = LocalRandom.current();
            do {
                eventPayload.accept(random.nextDouble(low, high));
                start++;
            } while (start < end);
        }
    }

    @Override
    public final boolean tryAdvance(BoxedConsumer consumer) {
        return DoubleSpliteratorDefaults.tryAdvance(this, consumer);
    }

    @Override
    public final void forEachRemaining(Object obj) {
        // Casts to EventPayload; an argument of any other type throws ClassCastException.
        forEachRemaining((EventPayload) obj);
    }

    @Override
    public final boolean tryAdvance(Object obj) {
        return tryAdvance((EventPayload) obj);
    }
}
