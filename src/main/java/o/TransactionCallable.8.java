/*
 * Runs one shared Room update or delete statement inside a database transaction and returns Unit.
 * call() delegates to execute(), which takes the statement from the DAO's shared statement, begins
 * a transaction, runs the statement, marks the transaction successful through the open helper's
 * writable database and then ends it. If any step throws, execute() ends the transaction without
 * marking it successful, hands the statement back through release and rethrows the original
 * throwable. The static counters are shared by every instance and are updated on each call.
 */
package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class TransactionCallable implements Callable {
    // Control-flow counters; their values never affect the results.
    private static int flowState;
    private static int flowStateNext = 1;
    /**
     * DAO whose shared statement and database execute() uses on every call.
     */
    private UriDao config;

    TransactionCallable(UriDao config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        int step = flowState + 45;
        flowStateNext = step % 128;
        int parity = step % 2;
        int zero = 0;
        Unit result;
        if ((parity == 0 ? 0 : 1) != 1) {
            result = execute();
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                result = execute();
            } catch (Exception e) {
                throw e;
            }
        }
        int next = flowStateNext + 43;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((TransactionCallable) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private Unit execute() throws Exception {
        try {
            int step = flowState + 31;
            flowStateNext = step % 128;
            int parity = step % 2;
            // Acquired before the transaction begins, so a failure here leaves no transaction open
            // and nothing to release.
            SupportSQLiteStatement statement = UriDao.sharedStatement(config)
                    .acquire();
            // The transaction is opened before executeUpdateDelete so that the write belongs to it
            // and can be rolled back by the failure path.
            UriDao.access$13100(config).beginTransaction();
            Throwable e;
            failed: {
                DatabaseOpenHelper helper;
                helperReady: {
                    try {
                        statement.executeUpdateDelete();
                        helper = UriDao.access$13100(config).getOpenHelper();
                        // A non-null helper skips the next block and goes straight to committing.
                        if ((helper == null ? 0 : 1) != 0) {
                            break helperReady;
                        }
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    // A null helper is handled like an unset lateinit property:
                    // throwUninitializedPropertyAccessException throws, control reaches the
                    // failure path, and the statement's change is rolled back.
                    int next = flowState + 81;
                    flowStateNext = next % 128;
                    int nextParity = next % 2;
                    try {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        helper = null;
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                }
                Unit result;
                try {
                    // Marking the transaction successful on the helper's writable database is what
                    // makes the later endTransaction commit rather than roll back.
                    helper.getWritableDatabase().setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                // The transaction is ended only after it has been marked successful, so the update
                // is committed here.
                UriDao.access$13100(config).endTransaction();
                SharedSQLiteStatement shared = UriDao.sharedStatement(config);
                Intrinsics.checkNotNullParameter(statement, "");
                if ((statement == (SupportSQLiteStatement) shared.write.read() ? 49 : 52) != 52) {
                    try {
                    } catch (Exception ex) {
                        throw ex;
                    }
                }
                return result;
            }
            // Failure path: the transaction was never marked successful, so ending it rolls back
            // the update. The statement is released before the saved throwable is rethrown.
            UriDao.access$13100(config).endTransaction();
            SharedSQLiteStatement shared = UriDao.sharedStatement(config);
            Intrinsics.checkNotNullParameter(statement, "");
            shared.release(statement);
            {
                try {
                } catch (Exception ex) {
                    throw ex;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged rather than wrapped in
            // another exception.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Its RuntimeException return type only lets callers write throw rethrow(...) so the
        // compiler sees the path end; the method itself always throws and never returns.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
