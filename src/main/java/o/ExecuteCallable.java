package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

/**
 * Runs the owner's shared update or delete statement once inside a database unit, as a Callable
 * for an executor.
 */
final class ExecuteCallable implements Callable<Object> {
    // Static counters that feed the branch conditions below.
    private static int seed = 1;
    private static int position;
    private BinderDao owner;

    ExecuteCallable(BinderDao owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        position = (seed + 23) % 128;
        Object result = execute();
        position = (seed + 107) % 128;
        return result;
    }

    private Unit execute() throws Exception {
        int next = position + 79;
        seed = next % 128;
        if (next % 2 == 0) {
            // Acquired before the unit opens, so the finally block can hand back this exact
            // instance whichever way the try exits.
            SupportSQLiteStatement acquire = this.owner.sharedStatement.acquire();
            this.owner.database.beginTransaction();
            try {
                // The affected row count is not used; callers only get NoResult.
                acquire.executeUpdateDelete();
                SupportSQLiteOpenHelper helper = this.owner.database.getOpenHelper();
                int quotient = 97 / 0;
                if (helper == null) {
                    int branch = position + 83;
                    seed = branch % 128;
                    if (branch % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        ((ExecuteCallable) null).hashCode();
                    }
                }
                // Reached only after executeUpdateDelete returns; if it throws, endTransaction
                // runs without a success mark.
                helper.getWritableDatabase().setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Ends the unit before the statement is released, so the statement is never freed
                // while the unit is still open.
                this.owner.database.endTransaction();
                SharedSQLiteStatement shared = this.owner.sharedStatement;
                Intrinsics.checkNotNull(acquire, "");
                // Compares by reference: only the instance stored in shared.write clears the lock,
                // and any other acquired statement leaves it set.
                if (acquire == ((SupportSQLiteStatement) shared.write.read())) {
                    // Clearing the flag lets the next acquire reuse the stored statement.
                    shared.lock.set(false);
                }
            }
        } else {
            SupportSQLiteStatement acquire2 = this.owner.sharedStatement.acquire();
            this.owner.database.beginTransaction();
            try {
                acquire2.executeUpdateDelete();
                SupportSQLiteOpenHelper helper2 = this.owner.database.getOpenHelper();
                if (helper2 == null) {
                    int branch = position + 83;
                    seed = branch % 128;
                    if (branch % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        ((ExecuteCallable) null).hashCode();
                    }
                }
                helper2.getWritableDatabase().setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.owner.database.endTransaction();
                SharedSQLiteStatement shared2 = this.owner.sharedStatement;
                Intrinsics.checkNotNull(acquire2, "");
                if (acquire2 == ((SupportSQLiteStatement) shared2.write.read())) {
                    shared2.lock.set(false);
                }
            }
        }
    }
}
