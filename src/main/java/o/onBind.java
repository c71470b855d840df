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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The implementation of o.ExtHubHandlers that AppDatabase_Impl builds, on ExtHubNodeBinder rows:
 * clear them, insert an array, list them all. Its SQL is in the tree nowhere: the plainest
 * statements on the row's table (Room's default table and column names); the action and the
 * language columns go through the tree's converters of those types. The rows are read back by the
 * tree's reader, o/CursorListReader.java (its column names are hidden look-ups).
 */
public final class onBind implements ExtHubHandlers {
    final RoomDatabase database;
    private final RVEContextBinder actionConverter = new RVEContextBinder();
    private final TranslationLanguagesItemConverter languageConverter = new TranslationLanguagesItemConverter();
    final EntityInsertionAdapter<ExtHubNodeBinder> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public onBind(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ExtHubNodeBinder>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ExtHubNodeBinder` (`code`,`position`,`iconName`,`remoteName`,"
                        + "`action`,`metadata`,`language`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ExtHubNodeBinder binder) {
                statement.bindLong(1, binder.getCode());
                statement.bindLong(2, binder.getPosition());
                bindText(statement, 3, binder.getIconName());
                bindText(statement, 4, binder.getRemoteName());
                bindText(statement, 5, binder.getAction() == null ? null : actionConverter.serialize(binder.getAction()));
                bindText(statement, 6, binder.getMetadata());
                bindText(statement, 7, binder.getLanguage() == null ? null : languageConverter.serialize(binder.getLanguage()));
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ExtHubNodeBinder`";
            }
        };
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object find(Continuation<? super Unit> continuation) {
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

    @Override
    public Object find(ExtHubNodeBinder[] binders, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (Callable) new ExtHubNodeInsertCallable(this, binders), continuation);
    }

    @Override
    public Object findAll(Continuation<? super List<ExtHubNodeBinder>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `ExtHubNodeBinder`", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) new CursorListReader(this, query),
                continuation);
    }

    static RoomDatabase getDatabase(onBind dao) {
        return dao.database;
    }

    static RVEContextBinder actionConverterOf(onBind dao) {
        return dao.actionConverter;
    }

    static TranslationLanguagesItemConverter languageConverterOf(onBind dao) {
        return dao.languageConverter;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
