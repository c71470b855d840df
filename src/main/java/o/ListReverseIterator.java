/*
 * A bidirectional ListIterator over a VectorListBuilder whose elements sit first in a root trie,
 * walked by a RootArrayIterator delegate, and then in the tail array. next and previous read from
 * the delegate while the cursor is inside the root part, and from tail beyond it, offsetting by
 * the delegate's size. Every operation first compares expectedModCount with the list's count and
 * throws ConcurrentModificationException on a mismatch. add, remove and set write through to the
 * list, then resync the count and the delegate, so the iterator's own edits do not invalidate it.
 */
package o;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListReverseIterator<T> extends AbstractListIterator<T>
implements ListIterator<T>, MutableListIteratorMarker {
  /**
   * Null whenever list.root is null, in which case every element lives in tail and indexes map
   * directly onto it.
   */
  private RootArrayIterator<? extends T> delegate;
  private final VectorListBuilder<T> list;
  private int expectedModCount;
  /**
   * Index of the element last returned by next or previous, or -1 before any move and after add or
   * remove. remove and set throw IllegalStateException while it is -1.
   */
  private int lastReturned;

  public ListReverseIterator(VectorListBuilder<T> list, int index) {
    super(index, checkedParameter(list).size());
    this.list = list;
    expectedModCount = list.getModCount();
    lastReturned = -1;
    refreshDelegate();
  }

  // Null-checks a constructor argument before it reaches the superclass constructor.
  private static <E> E checkedParameter(E value) {
    Intrinsics.checkNotNullParameter(value, "");
    return value;
  }

  @Override
  public final T previous() {
    if (expectedModCount != list.getModCount()) {
      throw new ConcurrentModificationException();
    }
    if (hasPrevious()) {
      // previous returns the element just before the cursor, so that index becomes lastReturned.
      lastReturned = getIndex() - 1;
      RootArrayIterator<? extends T> delegate = this.delegate;
      if (delegate == null) {
        Object[] array = list.tail;
        setIndex(getIndex() - 1);
        return (T) array[getIndex()];
      } else if (getIndex()
          > delegate.getSize()) {
        Object[] array = list.tail;
        setIndex(getIndex() - 1);
        return (T) array[getIndex()
            - delegate.getSize()];
      } else {
        setIndex(getIndex() - 1);
        return delegate.previous();
      }
    } else {
      throw new NoSuchElementException();
    }
  }

  @Override
  public final T next() {
    if (expectedModCount != list.getModCount()) {
      throw new ConcurrentModificationException();
    }
    if (hasNext()) {
      lastReturned = getIndex();
      AbstractListIterator<? extends T> mpi = delegate;
      if (mpi == null) {
        Object[] array = list.tail;
        int rootIndex = getIndex();
        setIndex(rootIndex + 1);
        return (T) array[rootIndex];
      } else if (mpi.hasNext()) {
        setIndex(getIndex() + 1);
        return mpi.next();
      } else {
        Object[] array = list.tail;
        int rootIndex = getIndex();
        setIndex(rootIndex + 1);
        return (T) array[rootIndex - mpi.getSize()];
      }
    } else {
      throw new NoSuchElementException();
    }
  }

  private final void refreshDelegate() {
    Object[] root = list.root;
    if (root == null) {
      delegate = null;
      return;
    }
    int i = list.size();
    // Rounds size-1 down to a multiple of 32 to get the root's element count. Size 70 gives 69 &
    // -32 = 64, leaving six elements in tail.
    int rootElements = (i - 1) & -32;
    int startIndex = getIndex();
    // Clamping keeps the delegate from starting beyond the root part; a cursor inside tail parks
    // the delegate at its end.
    if (startIndex > rootElements) {
      startIndex = rootElements;
    }
    int shift = list.rootShift;
    // Counts the trie levels at five index bits per level, so rootShift 5 gives 2.
    int rootSize = (shift / 5) + 1;
    RootArrayIterator<? extends T> delegate = this.delegate;
    if (delegate == null) {
      this.delegate = new RootArrayIterator<T>(root, startIndex, rootElements, rootSize);
    } else {
      Intrinsics.checkNotNull(delegate);
      delegate.reset(root, startIndex, rootElements, rootSize);
    }
  }

  @Override
  public final void add(T element) {
    if (expectedModCount != list.getModCount()) {
      throw new ConcurrentModificationException();
    }
    list.add(getIndex(), element);
    // Steps past the inserted element, so the next call to next returns what it would have
    // returned before the insert.
    setIndex(getIndex() + 1);
    setSize(list.size());
    expectedModCount = list.getModCount();
    lastReturned = -1;
    refreshDelegate();
  }

  @Override
  public final void remove() {
    if (expectedModCount != list.getModCount()) {
      throw new ConcurrentModificationException();
    }
    int i = lastReturned;
    if (i == -1) {
      throw new IllegalStateException();
    }
    list.remove(i);
    // After next, the removed element sat before the cursor, so the cursor moves back onto its
    // index. After previous, lastReturned equals the cursor and nothing moves.
    if (lastReturned < getIndex()) {
      setIndex(lastReturned);
    }
    setSize(list.size());
    expectedModCount = list.getModCount();
    lastReturned = -1;
    refreshDelegate();
  }

  @Override
  public final void set(T element) {
    if (expectedModCount != list.getModCount()) {
      throw new ConcurrentModificationException();
    }
    int i = lastReturned;
    if (i == -1) {
      throw new IllegalStateException();
    }
    // lastReturned is left as it is, so set may be repeated, or followed by remove, on the same
    // element.
    list.set(i, element);
    expectedModCount = list.getModCount();
    refreshDelegate();
  }
}
