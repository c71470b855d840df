/*
 * Walks the entries of an EntryTable from start up to end and yields a TableEntry for each.
 * Entries are spaced by varying steps, so next reads each step from the table itself. The iterator
 * records the table's version when created. It throws ConcurrentModificationException if a writer
 * is active at that moment or if the version has changed by a later call to next. Removal is
 * refused because the view is read-only.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.function.Consumer;

final class TableIterator implements Iterator, KMappedMarker {

    private final int expectedModCount;
    private int cursor;
    private final int end;
    private final EntryTable source;

    public TableIterator(
            final EntryTable source,
            final int start,
            final int end
    ) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = source.version;
        if (source.writerActive) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        // The version is checked in next rather than in hasNext, so a stale iterator still reports
        // remaining entries but fails when one is taken.
        if (this.source.version != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            final int i = this.cursor;
            // every entry spans five ints; the fourth one holds the step to the next entry
            this.cursor = i + this.source.entries[i * 5 + 3];
            return new TableEntry(this.source, i, this.expectedModCount);
        }
    }

    @Override
    public final void forEachRemaining(final Consumer action) {
        // Each item goes through next, so the version check runs for every remaining entry.
        while (hasNext()) {
            action.accept(next());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
