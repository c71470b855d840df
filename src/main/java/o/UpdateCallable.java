/*
 * Runs one fixed update with no bound parameters and returns Unit. execute() borrows the prepared
 * statement from the provider's getLabelFuture pool and opens a transaction on the provider's
 * getNetworking database. It runs the statement, then marks the transaction successful through the
 * writable database. A finally block ends the transaction and returns the statement to the pool.
 * call() forwards to execute().
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import kotlin.Unit;
final class UpdateCallable implements Callable<Unit> {
    // Branch counters updated on every call.
    private static int callCount = 0;
    private static int branchState = 1;
    /**
     * Supplies both the statement pool and the database.
     */
    private RVEContextProvider provider;

    UpdateCallable(RVEContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Unit call() throws Exception {
        int state = callCount + 93;
        branchState = state % 128;
        if (state % 2 != 0) {
            return execute();
        }
        Unit result = execute();
        Object obj = null;
        obj.hashCode();
        return result;
    }

    private Unit execute() throws Exception {
        try {
            int state = branchState + 101;
            callCount = state % 128;
            int parity = state % 2;
            // Nothing is bound, so the statement runs with only the SQL it was prepared with.
            SupportSQLiteStatement statement = RVEContextProvider.getLabelFuture(this.provider).acquire();
            RVEContextProvider.getNetworking(this.provider).beginTransaction();
            try {
                // The count of affected rows is ignored.
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper openHelper = RVEContextProvider.getNetworking(this.provider).getOpenHelper();
                // Without an open helper, an uninitialized-property exception skips
                // setTransactionSuccessful, so endTransaction rolls back.
                if (openHelper == null) {
                    int nullState = callCount + 41;
                    branchState = nullState % 128;
                    int nullParity = nullState % 2;
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    // Marking success before the finally block is what lets endTransaction commit
                    // the update.
                    openHelper.getWritableDatabase().setTransactionSuccessful();
                }
                return Unit.INSTANCE;
            } finally {
                // Runs even when the update throws, so each begun transaction is ended and the
                // borrowed statement returned.
                RVEContextProvider.getNetworking(this.provider).endTransaction();
                SharedSQLiteStatement sharedStatement = RVEContextProvider.getLabelFuture(this.provider);
                // Throws if statement is null before it is handed back.
                Intrinsics.checkNotNullParameter(statement, "");
                sharedStatement.release(statement);
                {
                    int releaseState = branchState + 13;
                    callCount = releaseState % 128;
                    int releaseParity = releaseState % 2;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
