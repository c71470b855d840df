package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.function.Consumer;

import kotlin.jvm.internal.markers.KMappedMarker;
import o.EnumSerializer;

/**
 * Wraps an iterator and pairs every element with its position.
 */
public final class EnumeratingIterator<T> implements Iterator, KMappedMarker {
    /**
     * Positions start at 0 for each wrapper; nothing resets the index, so a wrapper counts one
     * pass only.
     */
    private final Iterator<T> iterator;
    private int index;


    public EnumeratingIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNull(iterator, "");
        this.iterator = (Iterator<T>) iterator;
    }

    /**
     * Returns {@code true} if the iteration has more elements. In other words, returns {@code true}
     * if {@link #next} would return an element rather than throwing an exception.
     *
     * @return {@code true} if the iteration has more elements
     */
    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    /**
     * Returns the next element in the iteration.
     */
    @Override
    public final Object next() {
        // The index is bumped before the check. The element at Integer.MAX_VALUE is still
        // returned, and the next call throws without consuming an element.
        int current = index;
        index = current + 1;
        if (current < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new EnumSerializer<>(current, iterator.next());
    }


    @Override
    public final void forEachRemaining(Consumer action) {
        // Goes through next() so every element still carries its position and passes the overflow
        // check.
        while (hasNext()) {
            action.accept(next());
        }
    }

    /**
     * @throws UnsupportedOperationException Operation is not supported for read-only collection
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
