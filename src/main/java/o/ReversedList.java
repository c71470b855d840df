/*
 * Presents a list as a reversed mutable view: reads and writes go straight to the backing list,
 * with each position translated by ReversedViews.reverseElementIndex. Size and clear act on the
 * backing list, so changes made on either side are visible on the other.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReversedList<T> extends AbstractMutableList<T> {
    private final List<T> backing;

    public ReversedList(List<T> list) {
        Intrinsics.checkNotNullParameter((Object) list, "");
        this.backing = list;
    }

    @Override
    public final int getSize() {
        return backing.size();
    }

    @Override
    public final T get(int i) {
        return this.backing.get(ReversedViews.reverseElementIndex(this, i));
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final T removeAt(int i) {
        return this.backing.remove(ReversedViews.reverseElementIndex(this, i));
    }

    @Override
    public final T set(int i, T t) {
        return this.backing.set(ReversedViews.reverseElementIndex(this, i), t);
    }

    @Override
    public final void add(int i, T t) {
        List<T> list = this.backing;
        // Inserting at size() is allowed, so the accepted range includes the upper bound.
        IntProgression range = new IntRange(0, size());
        if (range.first <= i && i <= range.last) {
            // Maps view position i to backing position size() - i: with size 3, inserting at 0
            // appends to the backing end, and inserting at 3 places the element at backing index
            // 0.
            list.add(size() - i, t);
            return;
        }
        throw new IndexOutOfBoundsException("Position index " + i + " must be in range [" + new IntRange(0, size()) + "].");
    }
}
