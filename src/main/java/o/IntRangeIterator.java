/*
 * Yields ints from start to end inclusive, adding step after each value and stopping once a
 * returned value equals end.
 */
package o;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    private boolean hasMore;
    private int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.last = end;
        boolean z = true;
        // A positive step needs start <= end and any other step needs start >= end; otherwise the
        // range is empty, so (5, 1, 1) yields nothing.
        if (step > 0) {
            if (start > end) {
                z = false;
            }
        } else if (start < end) {
            z = false;
        }
        this.hasMore = z;
        this.next = this.hasMore ? start : end;
    }

    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching end clears hasMore instead of stepping, so (1, 7, 3) yields 1, 4, 7, and a
        // further call throws.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = value + this.step;
        }
        return value;
    }
}
