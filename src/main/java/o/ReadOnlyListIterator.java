/*
 * Keeps a cursor and an exclusive end bound for subclasses and answers a list iterator's position
 * queries from them. Every mutating call, and next itself, throws UnsupportedOperationException,
 * so a subclass supplies next and previous through the index getters and setters.
 */
package o;

import java.util.ListIterator;
import java.util.function.Consumer;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E>,
        KMappedMarker {
    private int index;
    private int end;

    public ReadOnlyListIterator(int i, int j) {
        index = i;
        end = j;
    }

    public final void setEnd(int index) {
        end = index;
    }

    public final int getEnd() {
        return end;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public boolean hasNext() {
        // The end bound is exclusive: with index 2 and end 3, exactly one element remains.
        return index < end;
    }

    @Override
    public boolean hasPrevious() {
        // Backward steps stop at zero, not at the starting index passed to the constructor.
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public void forEachRemaining(Consumer action) {
        // Depends on the subclass's next advancing the cursor, or this loop never reaches end.
        while (hasNext()) {
            action.accept(next());
        }
    }

    @Override
    public E next() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
