/*
 * Runs a shared update-or-delete statement inside a database transaction and returns Unit. call
 * hands off to runTransaction. runTransaction acquires the statement from meta, begins the
 * transaction, executes the statement and marks the writable database successful. On success and
 * on failure alike, it then ends the transaction before releasing the statement. The static
 * counters callCounter and nextCall are shared by every instance and kept between 0 and 127.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.concurrent.Callable;

final class ActionMetaClearCallable implements Callable {

    private static int callCounter = 0;

    private static int nextCall = 1;

    private RVEActionMeta meta;

    ActionMetaClearCallable(RVEActionMeta meta) {
        this.meta = meta;
    }

    @Override
    public final Object call() throws Exception {
        // With callCounter at 0, step is 97, which is odd, so the test below yields 15 and the
        // else branch simply returns the result of runTransaction.
        int step = callCounter + 97;
        nextCall = step % 128;
        Unit result;
        if ((step % 2 == 0 ? 87 : 15) != 15) {
            result = runTransaction();
            try {
                ((ActionMetaClearCallable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = runTransaction();
        }
        return result;
    }

    // Runs the shared statement inside a transaction, then ends the transaction and releases the statement.
    private Unit runTransaction() throws Exception {
        try {
            int step = callCounter + 3;
            nextCall = step % 128;
            int step2 = step % 2;
            SupportSQLiteStatement statement;
            try {
                // The statement is acquired before beginTransaction, and a failure in either is
                // rethrown before the cleanup code is reached.
                statement = RVEActionMeta.access$16900(this.meta).acquire();
                RVEActionMeta.access$13100(this.meta).beginTransaction();
            } catch (Exception e) {
                throw e;
            }
            Throwable failure;
            // Any Throwable from executing or committing breaks out of body to the failure cleanup
            // below, which ends the transaction, releases the statement and rethrows.
            body: {
                SupportSQLiteOpenHelper scheduler;
                int one;
                helperFound: {
                    try {
                        statement.executeUpdateDelete();
                        scheduler = RVEActionMeta.access$13100(this.meta).getOpenHelper();
                        one = 1;
                        // A non-null open helper skips straight to the commit; a null one leads to
                        // the Kotlin uninitialized-property exception, which is handled as a
                        // failure.
                        if ((scheduler == null ? 0 : 1) == 1) {
                            break helperFound;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break body;
                    }
                    int i = nextCall + 17;
                    callCounter = i % 128;
                    int i2 = i % 2;
                    try {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        scheduler = null;
                    } catch (Throwable th) {
                        failure = th;
                        break body;
                    }
                }
                Unit result;
                try {
                    scheduler.getWritableDatabase().setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    failure = th;
                    break body;
                }
                // The success path mirrors the failure cleanup: the transaction ends first, then
                // release lets the shared statement be handed out by the next acquire.
                RVEActionMeta.access$13100(this.meta).endTransaction();
                SharedSQLiteStatement shared = RVEActionMeta.access$16900(this.meta);
                Intrinsics.checkNotNull(statement, "");
                shared.release(statement);
                return result;
            }
            RVEActionMeta.access$13100(this.meta).endTransaction();
            SharedSQLiteStatement shared = RVEActionMeta.access$16900(this.meta);
            Intrinsics.checkNotNull(statement, "");
            shared.release(statement);
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so any Throwable passes through; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
