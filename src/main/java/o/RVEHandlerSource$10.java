/*
 * Executes one shared Room update-or-delete statement inside a database transaction and returns
 * Unit as a Callable. call() routes into runTransaction(), which acquires the statement, begins
 * the transaction, executes it and marks success. It then ends the transaction and releases the
 * statement on both the normal and the failing path.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import kotlin.Unit;
final class RVEHandlerSource$10 implements
        Callable {
    private static int lastCounter;
    private static int counter = 1;
    private RVEHandlerSource outer;

    RVEHandlerSource$10(RVEHandlerSource source) {
        this.outer = source;
    }

    @Override
    public final Object call() throws Exception {
        // counter starts at 1 and is never written here, so i is 38, lastCounter becomes 38, rem
        // is 0 and the else branch runs.
        int current = counter;
        int i = current + 37;
        lastCounter = i % 128;
        int rem = i % 2;
        boolean z = rem != 0;
        Unit result;
        if (z) {
            result = runTransaction();
            // Dereferences null on purpose, so this branch always throws
            ((RVEHandlerSource$10) null).superHashCode();
        } else {
            result = runTransaction();
        }
        return result;
    }

    private Unit runTransaction() throws Exception {
        // The statement is taken from the shared statement before the transaction begins and is
        // released on every exit so it can be acquired again.
        SupportSQLiteStatement statement = RVEHandlerSource.getSharedStatement(this.outer).acquire();
        RVEHandlerSource.getDatabase(this.outer).beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper threadScheduler = RVEHandlerSource.getDatabase(this.outer).getOpenHelper();
            if (threadScheduler == null) {
                // A missing open helper is reported as an uninitialized-property error, which
                // throws, so the null assignment after it does not run.
                Intrinsics.throwUninitializedPropertyAccessException("");
                threadScheduler = null;
            }
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Ending without a success mark rolls the update back, and the statement is still
            // released before the throwable propagates unchanged.
            RVEHandlerSource.getDatabase(this.outer).endTransaction();
            SharedSQLiteStatement future2 = RVEHandlerSource.getSharedStatement(this.outer);
            Intrinsics.checkNotNullExpressionValue(statement, "");
            future2.release(statement);
            throw th;
        }
        RVEHandlerSource.getDatabase(this.outer).endTransaction();
        SharedSQLiteStatement future = RVEHandlerSource.getSharedStatement(this.outer);
        Intrinsics.checkNotNullExpressionValue(statement, "");
        future.release(statement);
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
