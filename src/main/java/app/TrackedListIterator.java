package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.function.Consumer;

/**
 * Cursor holds the index of the element just before the gap, so -1 means the iterator is at the
 * start.
 */
final class TrackedListIterator<T> implements ListIterator<T>, ListMarker, DownloaderMarker {
    private final TrackedList<T> list;
    private int cursor;
    private int expectedCount;
    private int lastIndex = -1;

    public TrackedListIterator(TrackedList<T> state, int index) {
        Intrinsics.checkNotNullParameter(state, "");
        list = state;
        // Example: index 2 gives cursor 1, so nextIndex() is 2 and previousIndex() is 1.
        this.cursor = index - 1;
        ModCountRef modRef = state.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef);
        // Snapshot of the list's modification count, used to detect changes made outside this
        // iterator.
        expectedCount = ((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef)).count;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor >= 0;
    }

    @Override
    public final int nextIndex() {
        return cursor + 1;
    }

    @Override
    public final T previous() {
        ModCountRef modRef = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef);
        // fail fast when the list was changed outside this iterator
        if (((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef)).count
                != expectedCount) {
            throw new ConcurrentModificationException();
        }
        // Throws if previous() is called at the start, where cursor is -1.
        Indexes.checkIndex(this.cursor, list.size());
        T element = list.get(this.cursor);
        lastIndex = this.cursor;
        this.cursor--;
        return element;
    }

    @Override
    public final int previousIndex() {
        return cursor;
    }

    @Override
    public final void add(T element) {
        ModCountRef modRef = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef);
        if (((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef)).count
                != expectedCount) {
            throw new ConcurrentModificationException();
        }
        // The new element goes into the gap and the cursor moves past it, so next() does not
        // return it.
        list.add(this.cursor + 1, element);
        this.cursor++;
        ModCountRef modRef1 = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef1);
        // Take a new snapshot so this iterator's own change does not trigger the check on the next
        // call.
        expectedCount = ((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef1)).count;
    }

    @Override
    public final boolean hasNext() {
        return cursor < list.size() - 1;
    }

    @Override
    public final T next() {
        ModCountRef modRef = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef);
        if (((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef)).count
                != expectedCount) {
            throw new ConcurrentModificationException();
        }
        // The cursor moves only after the index check and get succeed, so a failed next() leaves
        // it unchanged.
        int i = this.cursor + 1;
        Indexes.checkIndex(i, list.size());
        T element = list.get(i);
        this.cursor = i;
        lastIndex = i;
        return element;
    }

    @Override
    public final void remove() {
        ModCountRef modRef = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef);
        if (((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef)).count
                != expectedCount) {
            throw new ConcurrentModificationException();
        }
        // Removes the element last returned and places the cursor just before its position, so
        // next() returns the element that followed it.
        list.remove(lastIndex);
        this.cursor = lastIndex - 1;
        ModCountRef modRef1 = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef1);
        expectedCount = ((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef1)).count;
    }

    @Override
    public final void set(T element) {
        ModCountRef modRef = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef);
        if (((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef)).count
                != expectedCount) {
            throw new ConcurrentModificationException();
        }
        // Replaces the element last returned without moving the cursor.
        list.set(lastIndex, element);
        ModCountRef modRef1 = list.modRef;
        Intrinsics.checkNotNullExpressionValue(modRef1);
        expectedCount = ((TrackedList.Counter) ModCounts.get((ModCountRef) (TrackedList.Counter) modRef1)).count;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        forEachRemaining(ConsumerAdapter.adapt(consumer));
    }

    @Override
    public final void forEachRemaining(ElementAction action) {
        // Each step goes through next(), so the modification check still applies.
        while (hasNext()) {
            action.accept(next());
        }
    }
}
