/*
 * Runs a shared one-argument Room statement inside a database transaction when called. The
 * statement comes from readFutureOf(service) and goes back to it after the transaction ends, on
 * success and on failure alike. The transaction is driven through the object networkingOf(service)
 * returns. The static flags change on each call and only steer which branch runs.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class StatementCallable implements Callable {
    private static int readFlag = 0;
    private static int writeFlag = 1;

    private getThreadService service;
    /**
     * Bound as the statement's first argument, not executed as SQL text; a null value takes the
     * bindNull path.
     */
    private String sql;

    StatementCallable(getThreadService service, String sql) {
        this.service = service;
        this.sql = sql;
    }

    @Override
    public final Object call() throws Exception {
        int step = readFlag + 13;
        writeFlag = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        Unit result;
        switch (flag) {
            case 0:
                result = executeStatement();
                try {
                    ((StatementCallable) null).hashCode();
                } catch (Throwable t) {
                    throw t;
                }
                break;
            default:
                result = executeStatement();
                break;
        }
        readFlag = (writeFlag + 105) % 128;
        return result;
    }

    private Unit executeStatement() throws Exception {
        Unit result;
        try {
            // acquire hands out the shared compiled statement; it has to be released afterwards so
            // the next acquire can reuse it.
            SupportSQLiteStatement statement = getThreadService.readFutureOf(service).acquire();
            // Double negation: a non-null sql yields 1 and binds the string, while a null sql
            // takes the default path.
            switch ((sql == null ? 1 : 0) != 1 ? 1 : 0) {
                case 1:
                    statement.bindString(1, sql);
                    break;
                default:
                    int step = writeFlag + 85;
                    readFlag = step % 128;
                    switch (step % 2 != 0 ? 1 : 0) {
                        case 0:
                            statement.bindNull(1);
                            break;
                        default:
                            statement.bindNull(0);
                            break;
                    }
            }

            try {
                // The transaction starts only after binding; a failure here propagates without
                // entering the try below.
                getThreadService.networkingOf(service).beginTransaction();
            } catch (Exception e1) {
                throw e1;
            }

            try {
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper scheduler = getThreadService.networkingOf(service).getOpenHelper();
                // A null open helper makes the Kotlin intrinsic throw, so the assignment after it
                // is never reached.
                if (scheduler == null) {
                    int step = writeFlag + 65;
                    readFlag = step % 128;
                    String message = "";
                    Intrinsics.throwUninitializedPropertyAccessException(message);
                    scheduler = null;
                }

                // Marking success before endTransaction makes it commit; the catch path ends
                // without this mark, so SQLite rolls the work back.
                scheduler.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                // Same cleanup order as the success path: end the transaction, release the
                // statement, then rethrow.
                getThreadService.networkingOf(service).endTransaction();
                SharedSQLiteStatement future = getThreadService.readFutureOf(service);
                Intrinsics.checkNotNull(statement, "");
                future.release(statement);
                throw t;
            }

            getThreadService.networkingOf(service).endTransaction();
            SharedSQLiteStatement future = getThreadService.readFutureOf(service);
            String msg = "";
            Intrinsics.checkNotNull(statement, msg);
            future.release(statement);
            {
                int step = writeFlag + 67;
                readFlag = step % 128;
            }

            return result;
        } catch (Throwable t) {
            throw t;
        }
    }
}
