package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.concurrent.Callable;

final class KeyTransactionCallable implements Callable {
    private static int flowCounter = 0;
    private static int flowCounterAlt = 1;

    private RecordDao handlers;
    private String value;

    KeyTransactionCallable(RecordDao handlers, String value) {
        this.handlers = handlers;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        int step = flowCounter + 67;
        flowCounterAlt = step % 128;
        Unit result;
        if (step % 2 != 0) {
            result = runUpdate();
        } else {
            result = runUpdate();
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private Unit runUpdate() throws Exception {
        int step = flowCounterAlt + 79;
        flowCounter = step % 128;
        SupportSQLiteStatement statement = RecordDao.access$13100(this.handlers).acquire();
        String str = this.value;
        if (str != null) {
            statement.bindString(1, str);
        } else {
            int step1 = flowCounter + 93;
            flowCounterAlt = step1 % 128;
            if (step1 % 2 != 0) {
                statement.bindNull(1);
            } else {
                statement.bindNull(0);
            }
        }
        RecordDao.access$17700(this.handlers).beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper threadScheduler = RecordDao.access$17700(this.handlers).getOpenHelper();
            if (threadScheduler == null) {
                int step1 = flowCounterAlt + 1;
                flowCounter = step1 % 128;
                Intrinsics.throwUninitializedPropertyAccessException("");
                threadScheduler = null;
            }
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            RecordDao.access$17700(this.handlers).endTransaction();
            SharedSQLiteStatement shared = RecordDao.access$13100(this.handlers);
            Intrinsics.checkNotNull(statement, "");
            if (statement == shared.statementHolder.current()) {
                shared.inUse.set(false);
            }
            throw th;
        }
        RecordDao.access$17700(this.handlers).endTransaction();
        SharedSQLiteStatement shared = RecordDao.access$13100(this.handlers);
        Intrinsics.checkNotNull(statement, "");
        if (statement == shared.statementHolder.current()) {
            int step1 = flowCounter + 115;
            flowCounterAlt = step1 % 128;
            shared.inUse.set(false);
        }
        int step1 = flowCounterAlt + 57;
        flowCounter = step1 % 128;
        return result;
    }
}
