/*
 * Runs one parameterized update against a database and returns Unit. execute() gets a prepared
 * statement from the provider's getTextFuture pool and binds the stored string, or SQL NULL, to
 * its first placeholder. It then opens a transaction on the provider's getNetworking database,
 * runs the update and marks the transaction successful through the writable database. Once the
 * transaction has begun, the finally block ends it and returns the statement to the pool. call()
 * forwards to execute().
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import kotlin.Unit;
final class StringUpdateCallable implements Callable<Unit> {
    // Branch counters updated on every call.
    private static int callCount = 0;
    private static int branchState = 1;
    /**
     * Bound to placeholder 1 as is, and may be null.
     */
    private String value;
    private RVEContextProvider provider;

    StringUpdateCallable(RVEContextProvider provider, String str) {
        try {
            this.provider = provider;
            this.value = str;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Unit call() throws Exception {
        int state = callCount + 125;
        branchState = state % 128;
        try {
            if (state % 2 != 0) {
                return execute();
            }
            Unit result = execute();
            Object obj = null;
            obj.hashCode();
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    private Unit execute() throws Exception {
        try {
            // Borrows the shared prepared statement; the finally block must hand this same object
            // back through release().
            SupportSQLiteStatement statement = RVEContextProvider.getTextFuture(this.provider).acquire();
            String str = this.value;
            // SQLite placeholders are 1-based, so index 1 is the first one; a null string needs
            // bindNull instead of bindString.
            if (str == null) {
                statement.bindNull(1);
                int state = branchState + 7;
                callCount = state % 128;
                int parity = state % 2;
            } else {
                statement.bindString(1, str);
            }
            // Binding comes before beginTransaction, so only failures from here on reach the
            // finally block.
            RVEContextProvider.getNetworking(this.provider).beginTransaction();
            try {
                // The count of changed rows is discarded.
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper openHelper = RVEContextProvider.getNetworking(this.provider).getOpenHelper();
                // With no open helper an exception is thrown, success is never marked, and
                // endTransaction rolls the update back.
                if (openHelper == null) {
                    int state = callCount + 105;
                    branchState = state % 128;
                    if (state % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        Object[] array = null;
                        int length = array.length;
                    }
                } else {
                    // The update is kept only if success is marked before endTransaction.
                    openHelper.getWritableDatabase().setTransactionSuccessful();
                }
                return Unit.INSTANCE;
            } finally {
                // Runs on success or failure, so the transaction is closed and the statement can
                // be reused.
                RVEContextProvider.getNetworking(this.provider).endTransaction();
                SharedSQLiteStatement sharedStatement = RVEContextProvider.getTextFuture(this.provider);
                Intrinsics.checkNotNullParameter(statement, "");
                sharedStatement.release(statement);
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
