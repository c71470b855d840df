package app;

abstract class RangeSplitter {
    BaseSpliterator source;
    final long start;
    final long limit;
    long position;
    long end;

    RangeSplitter(BaseSpliterator spliterator, long l, long l1, long l2, long l3) {
        source = spliterator;
        start = l;
        limit = l1;
        position = l2;
        end = l3;
    }

    protected abstract BaseSpliterator slice(BaseSpliterator spliterator, long l, long l1, long l2, long l3);

    public final IntSpliterator splitInt() {
        return (IntSpliterator) split();
    }

    public final LongSpliterator splitLong() {
        return (LongSpliterator) split();
    }

    public final DoubleSpliterator splitDouble() {
        return (DoubleSpliterator) split();
    }

    public final PrimitiveSpliterator splitPrimitive() {
        return (PrimitiveSpliterator) split();
    }

    public final int available() {
        return source.available();
    }

    // Splits off a part of the source, trimmed to the range [start, limit).
    public final BaseSpliterator split() {
        if (start >= end) {
            return null;
        }
        while (position < end) {
            do {
                BaseSpliterator spliterator = source.split();
                if (spliterator == null) {
                    return null;
                }
                long l = position;
                long l1 = l + spliterator.remaining();
                long l2 = Math.min(l1, limit);
                if (start >= l2) {
                    position = l2;
                    continue;
                }
                if (l2 < limit) {
                    if (l < start || l1 > limit) {
                        position = l2;
                        return slice(spliterator, start, limit, l, l2);
                    }
                    position = l2;
                    return spliterator;
                }
                source = spliterator;
                end = l2;
            } while (true);
        }
        return null;
    }

    public final long remaining() {
        return start < end ? end - Math.max(start, position) : 0L;
    }
}
