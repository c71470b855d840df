package o;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The implementation of o.RVELogProvider that AppDatabase_Impl builds, on two tables: the
 * RequestBinder rows (insert, list by key, clear) and the abnormalPage rows (insert, list all,
 * clear). Its SQL is in the tree nowhere: the plainest statements on the rows' tables (Room's
 * default table and column names); a page's two lists go through the tree's converters of them
 * (o.RVEAppManager, o.appDidDestory), its kind by the constant's name; the pages are read back by the
 * tree's reader, o/PageListCallable.java (its column names are hidden look-ups).
 */
public final class logEvent implements RVELogProvider {
    private final RoomDatabase database;
    private final RVEAppManager entriesConverter = new RVEAppManager();
    private final appDidDestory writesConverter = new appDidDestory();
    private final EntityInsertionAdapter<RequestBinder> requestAdapter;
    private final EntityInsertionAdapter<abnormalPage> pageAdapter;
    private final SharedSQLiteStatement clearRequests;
    private final SharedSQLiteStatement clearPages;
    // The converters of a request row's fourth and fifth columns (o/RequestBinderStatementBinder.java).
    private final RequestValuesConverter valuesConverter = new RequestValuesConverter();
    private final Converters converters = new Converters();

    public logEvent(RoomDatabase database) {
        this.database = database;
        this.requestAdapter = new EntityInsertionAdapter<RequestBinder>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `RequestBinder` (`key`,`text`,`number`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RequestBinder request) {
                onBind.bindText(statement, 1, request.getKey());
                onBind.bindText(statement, 2, request.getText());
                if (request.getNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, request.getNumber());
                }
            }
        };
        this.pageAdapter = new EntityInsertionAdapter<abnormalPage>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `abnormalPage` (`first`,`second`,`firstLong`,`secondLong`,`thirdLong`,"
                        + "`type`,`third`,`entries`,`writes`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, abnormalPage page) {
                onBind.bindText(statement, 1, page.getFirst());
                onBind.bindText(statement, 2, page.getSecond());
                statement.bindLong(3, page.getFirstLong());
                statement.bindLong(4, page.getSecondLong());
                statement.bindLong(5, page.getThirdLong());
                onBind.bindText(statement, 6, page.getType() == null ? null : page.getType().name());
                onBind.bindText(statement, 7, page.getThird());
                onBind.bindText(statement, 8, page.getEntries() == null ? null : entriesConverter.toJson(page.getEntries()));
                onBind.bindText(statement, 9, page.getWrites() == null ? null : writesConverter.IconCompatParcelizer(page.getWrites()));
            }
        };
        this.clearRequests = clearStatement(database, "DELETE FROM `RequestBinder`");
        this.clearPages = clearStatement(database, "DELETE FROM `abnormalPage`");
    }

    static RequestValuesConverter access$17700(logEvent dao) {
        return dao.valuesConverter;
    }

    static Converters access$23200(logEvent dao) {
        return dao.converters;
    }

    private static SharedSQLiteStatement clearStatement(RoomDatabase database, String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    private Object clear(SharedSQLiteStatement shared, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = shared.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                shared.release(statement);
            }
        }, continuation);
    }

    private <T> Object insert(EntityInsertionAdapter<T> adapter, T[] rows, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                adapter.insert(rows);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    private <T> Object list(RoomSQLiteQuery query, RowReader<T> reader, Continuation<? super List<T>> continuation) {
        Callable<List<T>> callable = () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<T> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    rows.add(reader.read(cursor));
                }
                return rows;
            } finally {
                cursor.close();
                query.release();
            }
        };
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Object findFirst(Continuation<? super Unit> continuation) {
        return clear(clearRequests, continuation);
    }

    @Override
    public Object findRequests(String key, Continuation<? super List<RequestBinder>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `RequestBinder` WHERE `key` = ?", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        return list(query, cursor -> {
            int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            return new RequestBinder(text(cursor, "key"), text(cursor, "text"),
                    cursor.isNull(number) ? null : cursor.getLong(number));
        }, continuation);
    }

    @Override
    public Object saveRequests(RequestBinder[] requests, Continuation<? super Unit> continuation) {
        return insert(requestAdapter, requests, continuation);
    }

    @Override
    public Object findLast(Continuation<? super Unit> continuation) {
        return clear(clearPages, continuation);
    }

    @Override
    public Object savePages(abnormalPage[] pages, Continuation<? super Unit> continuation) {
        return insert(pageAdapter, pages, continuation);
    }

    @Override
    public Object findAllPages(Continuation<? super List<abnormalPage>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `abnormalPage`", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PageListCallable(this, query),
                continuation);
    }

    static RoomDatabase getDatabase(logEvent dao) {
        return dao.database;
    }

    static abnormalPage.read typeOf(String name) {
        return name == null ? null : abnormalPage.read.valueOf(name);
    }

    static RVEAppManager entriesConverterOf(logEvent dao) {
        return dao.entriesConverter;
    }

    static appDidDestory writesConverterOf(logEvent dao) {
        return dao.writesConverter;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
