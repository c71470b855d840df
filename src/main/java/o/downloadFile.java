/*
 * Lazily yields the items of a source sequence and stops for good at the first item the predicate
 * rejects, much like a take-while. iterator() builds a fresh local iterator over a new source
 * iterator. hasNext and next share a three-state flag and a one-item buffer that computeNext
 * fills, so either may be called first. Items are read only on demand, and once the stop state is
 * reached the source is not read again.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class downloadFile<T> implements kotlin.sequences.Sequence<T> {
    private final kotlin.sequences.Sequence<T> source;
    private final Function1<T, Boolean> predicate;

    /**
     * The unchecked casts only drop the wildcard bounds; items are only read from source and
     * handed to predicate, never written back.
     */
    public downloadFile(kotlin.sequences.Sequence<? extends T> source, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        this.source = (kotlin.sequences.Sequence<T>) source;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        // Yields items while the predicate holds and ends at the first rejected one.
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            private final Iterator<T> src;
            // -1: not computed yet, 0: exhausted, 1: nextItem is ready
            private int state;
            private T nextItem;
            private downloadFile<T> f;

            FilteringIterator(downloadFile<T> filter) {
                this.f = filter;
                Iterator<T> source = getSource(filter).iterator();

                this.src = source;
                this.state = -1;
            }

            /**
             * Pulls at most one item; an empty source and a rejected item both set the terminal
             * state 0. Example: source 1, 2, 5, 3 with predicate x < 4 yields 1 and 2; 5 is
             * consumed and dropped, and 3 is never read.
             */
            private final void computeNext() {
                Iterator<T> iterator = this.src;
                if (iterator.hasNext()) {
                    T item = iterator.next();

                    if ((Boolean) getPredicate(f).invoke(item)) {
                        this.state = 1;
                        this.nextItem = item;
                        return;
                    }
                }
                this.state = 0;
            }

            @Override
            public final T next() {
                if (this.state == -1)
                    computeNext();
                if (this.state == 0)
                    throw new NoSuchElementException();
                // Clearing nextItem drops the reference, and resetting state to -1 makes the
                // following call pull a fresh item.
                T nextItem = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return nextItem;
            }

            @Override
            public final boolean hasNext() {
                if (this.state == -1)
                    computeNext();
                return this.state == 1;
            }

            @Override
            public final void forEachRemaining(Consumer action) {
                while (hasNext()) {
                    action.accept(next());
                }
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return (Iterator) new FilteringIterator(this);
    }

    public static final kotlin.sequences.Sequence getSource(downloadFile receiver) {
        return receiver.source;
    }

    public static final Function1 getPredicate(downloadFile receiver) {
        return receiver.predicate;
    }
}
