/*
 * Holds a source spliterator, a range [start, limit) and the current position and end, and carves
 * off source pieces whose estimated positions fall inside that range. Typed split methods only
 * cast split's result; subclasses supply slice to trim a piece that crosses the range's start.
 */
package app;

import java.util.Spliterator;

abstract class RangeSplitter {
    Spliterator source;
    final long start;
    final long limit;
    long position;
    long end;

    RangeSplitter(Spliterator spliterator, long l, long l1, long l2, long l3) {
        source = spliterator;
        start = l;
        limit = l1;
        position = l2;
        end = l3;
    }

    protected abstract Spliterator slice(Spliterator spliterator, long l, long l1, long l2, long l3);

    public final Spliterator.OfInt splitInt() {
        return (Spliterator.OfInt) split();
    }

    public final Spliterator.OfLong splitLong() {
        return (Spliterator.OfLong) split();
    }

    public final Spliterator.OfDouble splitDouble() {
        return (Spliterator.OfDouble) split();
    }

    public final Spliterator.OfPrimitive splitPrimitive() {
        return (Spliterator.OfPrimitive) split();
    }

    public final int available() {
        return source.characteristics();
    }

    // Splits off a part of the source, trimmed to the range [start, limit).
    public final Spliterator split() {
        // An empty range never splits.
        if (start >= end) {
            return null;
        }
        while (position < end) {
            do {
                Spliterator spliterator = source.trySplit();
                if (spliterator == null) {
                    return null;
                }
                long l = position;
                // A piece covers positions l to l1 by its estimate, clipped at limit: position 5
                // with estimate 4 and limit 12 gives l2 9.
                long l1 = l + spliterator.estimateSize();
                long l2 = Math.min(l1, limit);
                if (start >= l2) {
                    position = l2;
                    continue;
                }
                if (l2 < limit) {
                    // A piece starting before start is trimmed by slice; one wholly inside the
                    // range is returned as is.
                    if (l < start || l1 > limit) {
                        position = l2;
                        return slice(spliterator, start, limit, l, l2);
                    }
                    position = l2;
                    return spliterator;
                }
                // A piece reaching limit becomes the new source and end shrinks to l2, so later
                // splits only cut that piece.
                source = spliterator;
                end = l2;
            } while (true);
        }
        return null;
    }

    public final long remaining() {
        // Counts from the later of start and position up to end; an empty range reports 0.
        return start < end ? end - Math.max(start, position) : 0L;
    }
}
