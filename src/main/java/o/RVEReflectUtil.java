package o;


import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The implementation of o.PageStore that AppDatabase_Impl builds, on Page rows: list them all,
 * insert an array, clear them. Its SQL is in the tree nowhere: the plainest statements on the
 * row's table (Room's default table and column names); the rows are read by the tree's reader,
 * o/PageListLoader.java (its column names are hidden look-ups).
 */
public final class RVEReflectUtil implements PageStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Page> insertAdapter;
    private final SharedSQLiteStatement clearStatement;

    static RoomDatabase getDatabase(RVEReflectUtil dao) {
        return dao.database;
    }

    public RVEReflectUtil(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Page>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Page` (`first`,`second`,`third`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Page page) {
                onBind.bindText(statement, 1, page.getFirst());
                onBind.bindText(statement, 2, page.getSecond());
                onBind.bindText(statement, 3, page.getThird());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Page`";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<Page>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Page`", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PageListLoader(this, query),
                continuation);
    }

    @Override
    public Object insertAll(Page[] pages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.insert(pages);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = clearStatement.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                clearStatement.release(statement);
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
