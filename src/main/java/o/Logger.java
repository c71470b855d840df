/*
 * Filters through a CursorOwner. The Filter framework runs performFiltering on a worker thread to
 * query a cursor for the constraint, then runs publishResults on the UI thread. publishResults
 * hands the new cursor to the owner unless it is null or already current.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

final class Logger extends Filter {
    private CursorOwner owner;

    interface CursorOwner {
        Cursor queryCursor(CharSequence charSequence);

        Cursor currentCursor();

        CharSequence describeCursor(Cursor cursor);

        void replaceCursor(Cursor cursor);
    }

    Logger(CursorOwner cursorOwner) {
        this.owner = cursorOwner;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        // Each result is a Cursor, and the owner decides which text describes it.
        return this.owner.describeCursor((Cursor) obj);
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.owner.queryCursor(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            // A null cursor becomes an empty result with count 0.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor currentCursor = this.owner.currentCursor();
        // A null result keeps the old cursor. The identity check stops the owner from replacing a
        // cursor with itself.
        if (filterResults.values != null && filterResults.values != currentCursor) {
            this.owner.replaceCursor((Cursor) filterResults.values);
        }
    }
}
