package o;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * setHandlers' reader: the first row of a query, or null, built from the key and value columns; closes the cursor and
 * releases the query.
 */
final class setHandlers$6 implements Callable<KeyValue> {
    private final setHandlers dao;
    private final RoomSQLiteQuery query;

    setHandlers$6(setHandlers dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final KeyValue call() throws Exception {
        Cursor cursor = DBUtil.query(dao.networking, query, false, null);
        try {
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            List<KeyValue> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new KeyValue(cursor.isNull(key) ? null : cursor.getString(key),
                        cursor.isNull(value) ? null : cursor.getString(value)));
            }
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
