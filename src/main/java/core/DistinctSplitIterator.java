/*
 * Wraps another SplitIterator and passes each element on only the first time it is seen, using a
 * SeenKeyMap that every split piece of the same root shares. The wrapper is its own
 * ElementConsumer: delegate.tryAdvance hands the element to accept, which parks it in pending, and
 * tryAdvance then checks it against the map. Splits wrap the delegate's child around the same map,
 * so duplicates are dropped across all pieces.
 */
package core;

import java.util.Comparator;

final class DistinctSplitIterator implements SplitIterator, ElementConsumer {
    // Stands in for null elements in the seen map.
    static final Object NULL_KEY = new Object();
    private final SplitIterator delegate;
    final SeenKeyMap seen;
    /**
     * Holds the element the delegate last passed to accept, between the delegate call and the map
     * check.
     */
    private Object pending;

    @Override
    public final long getExactSizeIfKnown() {
        // characteristics() always clears bit 64, so this always yields -1, because the delegate's
        // count still includes duplicates.
        return (characteristics() & 64) == 0 ? -1L : write();
    }

    @Override
    public final boolean read(int i) {
        return (characteristics() & i) == i;
    }

    DistinctSplitIterator(SplitIterator o1) {
        this(o1, new SeenKeyMap());
    }

    private DistinctSplitIterator(SplitIterator o1, SeenKeyMap o2) {
        this.delegate = o1;
        this.seen = o2;
    }

    @Override
    public final void accept(Object obj) {
        pending = obj;
    }

    @Override
    public final Comparator getComparator() {
        return delegate.getComparator();
    }

    @Override
    public final boolean tryAdvance(ElementConsumer o1) {
        boolean hasMore;
        while (true) {
            hasMore = delegate.tryAdvance(this);
            if (!hasMore) {
                return false;
            }

            SeenKeyMap dict = seen;
            // A null element is recorded under NULL_KEY, so a null passes at most once while the
            // consumer still receives the real null.
            Object key = pending != null ? pending : NULL_KEY;

            // A null result from putIfAbsent means the key was new; a duplicate loops back for the
            // next element, and false is returned only when the delegate has none left.
            if (dict.putIfAbsent(key, Boolean.TRUE) == null) {
                o1.accept(pending);
                pending = null;
                return true;
            }
        }
    }

    @Override
    public final int characteristics() {
        int cached = delegate.characteristics();
        // The mask clears SUBSIZED (0x4000), SIZED (0x40), ORDERED (0x10) and SORTED (0x4) from
        // the delegate's flags, and the OR always sets DISTINCT (1), since dropping duplicates
        // changes the count.
        return cached & -16469 | 1;
    }

    @Override
    public final ElementConsumer andThen(ElementConsumer o1) {
        return new ComposedConsumer(0, this, o1);
    }

    @Override
    public final SplitIterator read() {
        SplitIterator child = delegate.read();
        // The child shares this iterator's seen map, so an element passed on by one piece is
        // skipped by all others.
        SplitIterator wrapped = child != null ? new DistinctSplitIterator(child, seen) : null;
        return wrapped;
    }

    @Override
    public final void read(ElementConsumer o1) {
        // Bulk traversal gives the delegate a DispatchConsumer tagged 6 that carries both this
        // wrapper and the caller's consumer.
        delegate.read(new DispatchConsumer(6, this, o1));
    }

    @Override
    public final long write() {
        return delegate.write();
    }
}
