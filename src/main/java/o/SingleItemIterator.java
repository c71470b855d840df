/*
 * Iterates a one-element list in both directions, returning the same stored value from next and
 * previous while the index moves between 0 and 1.
 */
package o;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import java.util.NoSuchElementException;

public final class SingleItemIterator<E> extends AbstractListIterator<E> {
    private final E value;

    public SingleItemIterator(E e, int i) {
        // Size 1 means hasNext holds only at index 0 and hasPrevious only at index 1, given the
        // starting index i.
        super(i, 1);
        this.value = e;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            setIndex(getIndex() + 1);
            return this.value;
        }
        // Reached when next is called at the end, that is, at index 1.
        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
