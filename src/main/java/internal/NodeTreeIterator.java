/*
 * Walks a tree of ElementNodes and yields iterators over its non-empty leaves, left to right. root
 * and index mark the top-level children not yet handed off; trySplit gives leading children away
 * and descends into the last one when only it is left. Once prepareAdvance has run, current is set
 * from nested or from the first leaf found by a depth-first walk over stack, and trySplit then
 * returns null.
 */
package internal;

import java.util.ArrayDeque;
import java.util.Comparator;

abstract class NodeTreeIterator implements SplittableIterator {
    ElementNode root;
    ArrayDeque stack;
    private int index;
    SplittableIterator nested;
    SplittableIterator current;
    NodeTreeIterator(ElementNode root) {
        this.root = root;
    }

    @Override
    public final int characteristics() {
        // Fixed at 64 (0x40), so getExactSizeIfKnown below always returns estimateSize and never
        // -1.
        return 64;
    }

    @Override
    public final Comparator getComparator() {
        throw new IllegalStateException();
    }

    @Override
    public final boolean hasCharacteristics(int characteristics) {
        // True only if every requested bit is present in 64; for example, 64 gives true and 65
        // gives false.
        return (characteristics() & characteristics) == characteristics;
    }

    @Override
    public final long getExactSizeIfKnown() {
        return (characteristics() & 0x40) == 0 ? -1 : estimateSize();
    }

    protected final ArrayDeque initStack() {
        ArrayDeque t = new ArrayDeque(8);
        int i = root.getChildCount();

        // Children are pushed onto the front from the last one down to index, so the child at
        // index ends up first; with 4 children and index 1 the deque reads child1, child2, child3.
        while (--i >= index) {
            int idx = i;
            ElementNode ch = root.getChild(idx);
            t.addFirst(ch);
        }
        return t;
    }

    protected static ElementNode findNextLeaf(ArrayDeque t) {
        while (true) {
            Object obj = t.pollFirst();
            ElementNode child = (ElementNode) obj;
            if (child == null) {
                return null;
            }
            int k = child.getChildCount();
            // An inner node is replaced in place by its children, pushed in reverse, so the walk
            // stays pre-order and left to right.
            if (k != 0) {
                int idx = child.getChildCount();
                while (--idx >= 0) {
                    int i = idx;
                    ElementNode last = child.getChild(i);
                    t.addFirst(last);
                }
            } else {
                // Leaves with a count of zero or less are skipped, so only leaves with elements
                // are returned; null means the deque is empty.
                if (child.count() <= 0) {
                    continue;
                }
                return child;
            }
        }
    }

    protected final boolean prepareAdvance() {
        if (root == null) {
            return false;
        }
        if (current != null) {
            return true;
        }
        SplittableIterator nested = this.nested;
        if (nested != null) {
            current = nested;
        } else {
            stack = initStack();
            ElementNode ch = findNextLeaf(stack);
            if (ch != null) {
                SplittableIterator vertex = ch.splittableIterator();
                current = vertex;
            } else {
                // Clearing root marks the whole tree as exhausted, so later calls return false at
                // once.
                root = null;
                return false;
            }
        }
        return true;
    }

    @Override
    public final SplittableIterator trySplit() {
        if (root == null || current != null) {
            return null;
        }
        if (nested != null) {
            return nested.trySplit();
        }
        // While two or more children remain, the child at index is handed off whole and index
        // moves past it.
        if (index < root.getChildCount() - 1) {
            ElementNode vertex = root.getChild(index++);
            return vertex.splittableIterator();
        }
        root = root.getChild(index);
        if (root.getChildCount() == 0) {
            ElementNode leaf = root;
            SplittableIterator current = leaf.splittableIterator();
            // A lone leaf is kept as nested, which later feeds prepareAdvance and estimateSize,
            // and the split is delegated to that leaf's own iterator.
            nested = current;
            SplittableIterator next = nested.trySplit();
            return next;
        } else {
            ElementNode child0 = root;
            // Child 0 is split off and index starts at 1, so the remaining children stay with this
            // iterator.
            index = 1;
            ElementNode vertex = child0.getChild(0);
            return vertex.splittableIterator();
        }
    }

    public final IntSplittableIterator trySplitInt() {
        IntSplittableIterator mediaedge = (IntSplittableIterator) trySplit();
        return mediaedge;
    }

    public final DoubleSplittableIterator trySplitDouble() {
        DoubleSplittableIterator mediavertex = (DoubleSplittableIterator) trySplit();
        return mediavertex;
    }

    public final PrimitiveSplittableIterator trySplitPrimitive() {
        PrimitiveSplittableIterator mediavertex = (PrimitiveSplittableIterator) trySplit();
        return mediavertex;
    }

    public final LongSplittableIterator trySplitLong() {
        LongSplittableIterator mediavertex = (LongSplittableIterator) trySplit();
        return mediavertex;
    }

    @Override
    public final long estimateSize() {
        if (root == null) {
            return 0;
        }
        if (nested != null) {
            return nested.estimateSize();
        }
        long n = 0;
        int i = index;
        // Sums count over the children from index onward; for example, child counts 5, 0, 7 with
        // index 1 give 7.
        while (i < root.getChildCount()) {
            ElementNode vertex = root.getChild(i);
            n += vertex.count();
            i++;
        }

        return n;
    }
}
