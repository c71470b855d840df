package o;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The implementation of o.RVEHandlerCenter$RVEAppCenterHolder that AppDatabase_Impl builds: bound to the database it is made
 * with; the interface declares no member, so it has no query. Its pieces in the tree (o/getSingalHandler$3.java, the
 * deletion adapter of a getApplication row by id; o/getSingalHandler$4.java and o/ApplicationQueryTask.java, two copies of
 * the one-row reader; o/CursorRowsCallable.java, a list reader of the same rows; o/SingalNameDecoder.java,
 * a shared statement; o/PageInsertStatement.java, the row's insertion adapter, which o/ApplicationInsertCallable.java
 * runs in a transaction) read the database through getDatabase / access$13900; no member uses them.
 */
public final class getSingalHandler implements RVEHandlerCenter$RVEAppCenterHolder {
    private final RoomDatabase database;
    private final PageInsertStatement insertionAdapter;

    public getSingalHandler(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PageInsertStatement(this, database);
    }

    static RoomDatabase access$13900(getSingalHandler handler) {
        return handler.database;
    }

    static PageInsertStatement insertionAdapterOf(getSingalHandler handler) {
        return handler.insertionAdapter;
    }

    static RoomDatabase getDatabase(getSingalHandler handler) {
        return handler.database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
