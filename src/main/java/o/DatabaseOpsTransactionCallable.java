/*
 * Inserts a batch of setBackPerform rows in one transaction on the owning DatabaseOps database and
 * returns Unit once it commits. call delegates to runTransaction. runTransaction begins the
 * transaction, inserts through the shared row binder and marks success on the writable database;
 * it ends the transaction on both the success and the failure path.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class DatabaseOpsTransactionCallable implements Callable {
    private static int seed;
    private static int writeIndex = 1;
    private DatabaseOps owner;
    private setBackPerform[] performs;

    DatabaseOpsTransactionCallable(DatabaseOps owner, setBackPerform[] performs) {
        this.owner = owner;
        this.performs = performs;
    }

    @Override
    public final Object call() throws Exception {
        int step = writeIndex + 19;
        seed = step % 128;
        int parity = step % 2;
        Unit result = runTransaction();
        step = writeIndex + 109;
        seed = step % 128;
        parity = step % 2;
        return result;
    }

    private Unit runTransaction() throws Exception {
        int step = seed + 35;
        writeIndex = step % 128;
        int parity = step % 2;
        this.owner.networking.beginTransaction();
        Unit result;
        try {
            // insertAll binds and inserts the rows in array order; a failure on any row skips
            // setTransactionSuccessful, so endTransaction rolls back the whole batch.
            DatabaseOps.getRowBinder(this.owner).insertAll(this.performs);
            SupportSQLiteOpenHelper scheduler = this.owner.networking.getOpenHelper();
            if (scheduler == null) {
                step = writeIndex + 117;
                seed = step % 128;
                if (step % 2 != 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    int zero = 15 / 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                scheduler = null;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Ending the transaction before rethrowing keeps begin and end balanced even when an
            // insert fails.
            this.owner.networking.endTransaction();
            throw thrown;
        }
        this.owner.networking.endTransaction();
        return result;
    }
}
