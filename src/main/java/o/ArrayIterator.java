/*
 * Walks an array both ways as a read-only list iterator; the base class keeps the cursor and end
 * bound, and this class reads elements at the cursor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> extends ReadOnlyListIterator<T> {
    private final T[] items;

    public ArrayIterator(T[] array, int i, int j) {
        super(i, j);
        Intrinsics.checkNotNullParameter(array, "");
        items = array;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T[] array = items;
        int index = getIndex();
        setIndex(index + 1);
        return array[index];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        T[] array = items;
        // Moving the cursor back before reading means next followed by previous returns the same
        // element.
        setIndex(getIndex() - 1);
        return array[getIndex()];
    }
}
