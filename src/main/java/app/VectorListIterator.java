/*
 * Iterates a persistent vector whose leading elements live in root, walked by a TrieListIterator,
 * and whose last elements live in the tail array. This iterator's own index counts across both
 * parts. next and previous switch between the trie iterator and direct tail access by comparing
 * that index with the trie size.
 */
package app;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class VectorListIterator<T> extends AbstractListIterator<T> {
    private final T[] array;
    private final TrieListIterator<T> arrayIterator;

    public VectorListIterator(Object[] root, T[] tail, int i, int i2, int i3) {
        super(i, i2);
        Intrinsics.checkNotNull(root, "");
        Intrinsics.checkNotNull(tail, "");
        this.array = tail;
        // index at which the tail array begins
        int size = (i2 - 1) & -32;
        // E.g. a size of 70 gives 69 & -32 = 64 trie elements and a tail of 6; a start index past
        // 64 is clamped to 64 so the trie iterator stays within range, while the outer index keeps
        // the real start.
        this.arrayIterator = new TrieListIterator<>(root, i <= size ? i : size, size, i3);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.arrayIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return this.arrayIterator.next();
        }
        // Once the trie part is exhausted, the tail holds the element at the index minus the trie
        // size; e.g. index 66 reads tail[2].
        T[] tArr = this.array;
        int index = getIndex();
        setIndex(index + 1);
        return tArr[index - this.arrayIterator.getSize()];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // An index above the trie size means the previous element is in the tail; at exactly the
        // trie size, it is the last element of the trie.
        if (getIndex() > this.arrayIterator.getSize()) {
            T[] tArr = this.array;
            setIndex(getIndex() - 1);
            return tArr[getIndex() - this.arrayIterator.getSize()];
        }
        setIndex(getIndex() - 1);
        return this.arrayIterator.previous();
    }
}
