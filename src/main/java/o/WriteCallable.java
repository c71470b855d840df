package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class WriteCallable implements Callable {
    private static int counter = 0;
    private static int counterNext = 1;
    private EntryTypes.Entry firstArg;
    private boolean flag;
    private RecordsDao handlers;
    private EntryTypes.Entry secondArg;

    WriteCallable(RecordsDao handlers, EntryTypes.Entry firstArg, boolean flag, EntryTypes.Entry secondArg) {
        this.handlers = handlers;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws Exception {
        int step = counterNext + 25;
        counter = step % 128;
        if (step % 2 != 0) {
            Unit result = this.performUpdate();
            int zero = 69 / 0;
            return result;
        } else {
            Unit result = this.performUpdate();
            step = counterNext + 95;
            counter = step % 128;
            step %= 2;
            if (step != 0) {
                ((WriteCallable) null).superHashCode();
            }

            return result;
        }
    }

    private Unit performUpdate() throws Exception {
        SupportSQLiteStatement statement = RecordsDao.getUpdateStatement(this.handlers).acquire();
        RecordsDao.access$13900(this.handlers);
        String value = RVEConstant.toText(this.firstArg);
        boolean missing = false;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }

        int step = this.flag ? 1 : 0;
        statement.bindLong(2, (long) step);
        RecordsDao.access$13900(this.handlers);
        value = RVEConstant.toText(this.secondArg);
        if (value == null) {
            missing = true;
        }

        if (missing) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
            step = counter + 35;
            counterNext = step % 128;
            step %= 2;
        }

        RecordsDao.access$17700(this.handlers).beginTransaction();

        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = RecordsDao.access$17700(this.handlers).getOpenHelper();
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }

            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            RecordsDao.access$17700(this.handlers).endTransaction();
            SharedSQLiteStatement shared = RecordsDao.getUpdateStatement(this.handlers);
            Intrinsics.checkNotNull(statement, "");
            if (statement == shared.statement.get()) {
                shared.lock.set(false);
            }
            throw e;
        }

        RecordsDao.access$17700(this.handlers).endTransaction();
        SharedSQLiteStatement shared = RecordsDao.getUpdateStatement(this.handlers);
        Intrinsics.checkNotNull(statement, "");
        if (statement == shared.statement.get()) {
            step = counter + 59;
            counterNext = step % 128;
            step %= 2;
            shared.lock.set(false);
        }

        step = counter + 113;
        counterNext = step % 128;
        step %= 2;
        if (step == 0) {
            ((WriteCallable) null).superHashCode();
        }

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
