/*
 * Bidirectional iterator over a 32-way trie that keeps in buffer the nodes from the root down to
 * the current leaf. The constructor and reset fill that path for the start index. next and
 * previous read the leaf using the index's low five bits, and they refill the path only when the
 * index crosses a leaf boundary.
 */
package o;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class VectorIterator<T> extends AbstractListIterator<T> {
  private Object[] buffer;
  private int levels;
  /**
   * True when index equals size; the path then holds the leaf of element index-1.
   */
  private boolean done;

  public VectorIterator(Object[] root, int index, int size, int height) {
     super(index, size);
     Intrinsics.checkNotNullParameter(root, "");
     this.levels = height;
     this.buffer = new Object[height];
     byte startLevel = 1;
     boolean atEnd;
     if (index == size) {
        atEnd = true;
     } else {
        atEnd = false;
     }

     this.done = atEnd;
     int offset = 0;
     this.buffer[0] = root;
     // With size 64, index 64 and two levels, the path is filled for index 63, which loads
     // root[1].
     if (atEnd) {
        offset = 1;
     }

     this.fill(index - offset, startLevel);
  }

  public final void reset(Object[] root, int index, int size, int height) {
     Intrinsics.checkNotNullParameter(root, "");
     this.setIndex(index);
     this.setSize(size);
     this.levels = height;
     // The buffer only ever grows, so slots past levels may still hold nodes from an earlier trie.
     if (this.buffer.length < height) {
        this.buffer = new Object[height];
     }

     byte offset = 0;
     this.buffer[0] = root;
     boolean atEnd;
     if (index == size) {
        atEnd = true;
     } else {
        atEnd = false;
     }

     this.done = atEnd;
     if (atEnd) {
        offset = 1;
     }

     this.fill(index - offset, 1);
  }

  // Walks down from startLevel, storing in each level the child node selected by the index's 5-bit segment.
  private final void fill(int index, int startLevel) {
     // Each level uses five index bits: with three levels, index 1057 selects root[1] and then
     // that node's child 1.
     int shift = (this.levels - startLevel) * 5;

     int parent;
     for(int level = startLevel; level < this.levels; shift -= 5) {
        Object[] path = this.buffer;
        parent = level - 1;
        Object node = path[parent];
        Intrinsics.checkNotNull(node);
        path[level] = ((Object[])node)[index >> shift & 31];
        ++level;
     }

  }

  // Refills the path above the leaf when the low index segments all equal the given value.
  private final void fillFrom(int segment) {
     int shift = 0;

     while(true) {
        int index = this.getIndex();
        int depth = shift / 5;
        if ((index >> shift & 31) != segment) {
           if (depth <= 0) {
              return;
           }

           // Depth counts the matching low segments; moving from 31 to 32 on two levels gives
           // depth 1 and reloads slot 1 with root[1].
           this.fill(this.getIndex(), this.levels - 1 - depth + 1);
           return;
        }

        shift += 5;
     }
  }

  @Override
  public final T next() {
     if (this.hasNext()) {
        int index = this.getIndex();
        Object[] path = this.buffer;
        Object element = path[this.levels - 1];
        Intrinsics.checkNotNull(element);
        element = ((Object[])element)[index & 31];
        this.setIndex(this.getIndex() + 1);
        // Reaching size sets done and skips the refill, which keeps the last element's leaf in
        // place for previous.
        if (this.getIndex() == this.getSize()) {
           this.done = true;
           return (T) element;
        }

        this.fillFrom(0);
        return (T)element;
     } else {
        throw new NoSuchElementException();
     }
  }

  @Override
  public final T previous() {
     if (this.hasPrevious()) {
        this.setIndex(this.getIndex() - 1);
        int index;
        // The path already holds this element's leaf, so no refill is needed.
        if (this.done) {
           this.done = false;
           index = this.getIndex();
           Object[] path = this.buffer;
           Object leaf = ((Object[]) path)[this.levels - 1];
           Intrinsics.checkNotNull(leaf);
           return (T)((Object[])leaf)[index & 31];
        } else {
           // Low segments that are all 31 mean the index has stepped back into the previous leaf.
           this.fillFrom(31);
           index = this.getIndex();
           Object[] path = this.buffer;
           Object leaf = path[this.levels - 1];
           Intrinsics.checkNotNull(leaf);
           return (T)((Object[])leaf)[index & 31];
        }
     } else {
        throw new NoSuchElementException();
     }
  }
}
