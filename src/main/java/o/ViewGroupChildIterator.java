/*
 * Walks a ViewGroup's children by index and rereads the child count at each step, so it sees
 * removals. remove deletes the child that was last returned and steps the index back, so the next
 * call returns the child that moved into that slot.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.function.Consumer;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class ViewGroupChildIterator implements Iterator, KMutableIterator {
    final ViewGroup viewGroup;
    private int index;

    ViewGroupChildIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.viewGroup.getChildCount();
    }

    @Override
    public final void remove() {
        ViewGroup viewGroup = this.viewGroup;
        // For example, after next returned child 2 the index is 3. remove sets it to 2 and removes
        // child 2, and the former child 3 is now at index 2.
        int i = this.index - 1;
        this.index = i;
        viewGroup.removeViewAt(i);
    }

    @Override
    public final Object next() {
        View childAt = this.viewGroup.getChildAt(this.index);
        this.index++;
        // getChildAt gives null past the end, and that null is reported as
        // IndexOutOfBoundsException.
        if (childAt != null) {
            return childAt;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        while (hasNext()) {
            action.accept(next());
        }
    }
}
