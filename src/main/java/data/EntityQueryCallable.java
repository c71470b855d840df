package data;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** EngineStore's list: reads each row's label and value. */
final class EntityQueryCallable implements Callable<List<Engine>> {
    private final EngineStore store;
    private final ConnectionFactory query;

    EntityQueryCallable(EngineStore store, ConnectionFactory query) {
        this.store = store;
        this.query = query;
    }

    @Override
    public List<Engine> call() {
        Cursor cursor = DBUtil.query(EngineStore.getNetworking(store), query, false, null);
        try {
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            List<Engine> engines = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                engines.add(new Engine(cursor.isNull(label) ? null : cursor.getString(label),
                        cursor.isNull(value) ? null : cursor.getString(value)));
            }
            return engines;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
