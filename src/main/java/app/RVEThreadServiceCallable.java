package app;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

/**
 * Задача, выполняющая запрос к базе данных внутри транзакции
 */
final class RVEThreadServiceCallable implements Callable {
    // Счётчики, управляющие ветвлением
    private static int flowCounter = 1;
    private static int flowState = 0;
    private RVEThreadService service;

    RVEThreadServiceCallable(RVEThreadService parent) {
        this.service = parent;
    }

    /**
     * Runs the update/delete statement inside a single transaction and returns the shared Result
     * instance.
     */
    private Result runUpdate() throws Exception {
        int i = RVEThreadServiceCallable.flowState + 5;
        RVEThreadServiceCallable.flowCounter = i % 128;
        int i2 = i % 2;
        // The statement is acquired before the transaction begins, and both the success path and
        // the failure path release it through the same identity check.
        SupportSQLiteStatement statement = RVEThreadService.access$13900(this.service).acquire();
        RVEThreadService.access$13100(this.service).beginTransaction();
        Result result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = RVEThreadService.access$13100(this.service).getOpenHelper();
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }
            // Success must be marked before endTransaction, or ending the transaction discards the
            // update.
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Result.INSTANCE;
        } catch (Throwable th) {
            // On any failure the transaction is ended without being marked successful, so the
            // update is rolled back, and the exception is rethrown after release.
            RVEThreadService.access$13100(this.service).endTransaction();
            Flag flag = RVEThreadService.access$13900(this.service);
            Intrinsics.checkNotNull(statement, "");
            // The lock is cleared only when this statement is the one the holder currently shares;
            // another instance leaves it set.
            if (statement == (SupportSQLiteStatement) flag.statementHolder.getValue()) {
                flag.locked.set(false);
            }
            throw th;
        }
        // Ending here commits, because success was marked inside the try block.
        RVEThreadService.access$13100(this.service).endTransaction();
        Flag flag = RVEThreadService.access$13900(this.service);
        Intrinsics.checkNotNull(statement, "");
        // 62 means this statement is the shared one, so its lock is cleared; 89 skips the release.
        int i3 = statement == (SupportSQLiteStatement) flag.statementHolder.getValue() ? 62 : 89;
        if (i3 != 89) {
            int i4 = RVEThreadServiceCallable.flowState + 79;
            RVEThreadServiceCallable.flowCounter = i4 % 128;
            flag.locked.set(false);
            int i5 = RVEThreadServiceCallable.flowState + 5;
            RVEThreadServiceCallable.flowCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = RVEThreadServiceCallable.flowCounter + 35;
        RVEThreadServiceCallable.flowState = i7 % 128;
        if (i7 % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Both branches run the same transactional update and return its result.
     */
    @Override
    public final Object call() throws Exception {
        int i = RVEThreadServiceCallable.flowState + 3;
        RVEThreadServiceCallable.flowCounter = i % 128;
        Result result;
        if (i % 2 == 0) {
            result = runUpdate();
            ((RVEThreadServiceCallable) null).superHashCode();
        } else {
            result = runUpdate();
        }
        int i2 = RVEThreadServiceCallable.flowCounter + 89;
        RVEThreadServiceCallable.flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 86 : 12) != 86) {
            return result;
        }
        int i3 = 33 / 0;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
