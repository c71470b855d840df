/*
 * Runs one shared update or delete statement inside a database transaction and returns Unit. call
 * forwards to runUpdate, which acquires the statement from handlers.lookup, binds value to it,
 * executes it between beginTransaction and endTransaction on handlers.networking, and marks the
 * transaction successful through the open helper's writable database. After success or failure the
 * transaction is ended and the statement released back to lookup; failures are rethrown to the
 * caller.
 */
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

    private getHandlers handlers;
    /**
     * Bound to the statement's first placeholder; null binds SQL NULL.
     */
    private String value;

    KeyTransactionCallable(getHandlers handlers, String value) {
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
        // acquire must be matched by release on every path, which both the success path and the
        // catch block do.
        SupportSQLiteStatement statement = this.handlers.lookup.acquire();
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
        this.handlers.networking.beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper threadScheduler = this.handlers.networking.getOpenHelper();
            // A null open helper raises Kotlin's uninitialized-property exception, so the
            // assignment after that call never runs.
            if (threadScheduler == null) {
                int step1 = flowCounterAlt + 1;
                flowCounter = step1 % 128;
                Intrinsics.throwUninitializedPropertyAccessException("");
                threadScheduler = null;
            }
            // Marking success before endTransaction makes it commit; if executeUpdateDelete
            // throws, this is skipped and the transaction rolls back.
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            this.handlers.networking.endTransaction();
            SharedSQLiteStatement shared = this.handlers.lookup;
            Intrinsics.checkNotNull(statement, "");
            shared.release(statement);
            throw th;
        }
        this.handlers.networking.endTransaction();
        SharedSQLiteStatement shared = this.handlers.lookup;
        Intrinsics.checkNotNull(statement, "");
        shared.release(statement);
        {
            int step1 = flowCounter + 115;
            flowCounterAlt = step1 % 128;
        }
        int step1 = flowCounterAlt + 57;
        flowCounter = step1 % 128;
        return result;
    }
}
