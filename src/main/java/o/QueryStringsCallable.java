/*
 * Runs a stored RoomSQLiteQuery against the database held in dao.networking and returns the first
 * column of its rows as a List of Strings. call hands the work to loadStrings. Because loadStrings
 * releases the query once it is done, each instance should be called at most once.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class QueryStringsCallable implements Callable {
    private static int counter = 0;
    private static int counterNext = 1;
    private getHandlers dao;
    private RoomSQLiteQuery query;

    QueryStringsCallable(getHandlers dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        int step = counter + 75;
        counterNext = step % 128;
        if (step % 2 == 0) {
            List<String> list = this.loadStrings();
            int zero = 67 / 0;
            return list;
        } else {
            return this.loadStrings();
        }
    }

    // Reads the first column of every row; the cursor and the query are released on every path.
    private List<String> loadStrings() throws Exception {
        // The false and null arguments ask Room not to copy the cursor into memory and to run
        // without a cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.networking, this.query, false, null);
        List<String> list;
        try {
            // The list is sized to the row count up front. SQL NULL values are kept as null
            // entries, so the list has exactly one element per row.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
                int step = counterNext + 113;
                counter = step % 128;
                int parity = step % 2;
            }
        } catch (Throwable e) {
            cursor.close();
            this.query.release();
            throw e;
        }

        cursor.close();
        this.query.release();
        int step = counter + 43;
        counterNext = step % 128;
        if (step % 2 == 0) {
            int zero = 7 / 0;
            return list;
        }

        return list;
    }
}
