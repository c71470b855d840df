/*
 * Runs a batch insert of getApplication rows as a single database transaction, wrapped as a
 * Callable that a caller can run elsewhere. call hands off to runInTransaction, which begins a
 * transaction on the database from getSingalHandler.access$13900 and inserts through the handler's
 * insertion adapter. It then flags the writable database successful and ends the transaction on
 * both the normal and the failing path. Checked exceptions leave unchanged through sneakyThrow.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class ApplicationInsertCallable implements Callable {
    private static int stepA = 0;
    private static int stepB = 1;
    private getSingalHandler handler;
    private getApplication[] applications;

    ApplicationInsertCallable(getSingalHandler handler, getApplication[] applications) {
        this.handler = handler;
        this.applications = applications;
    }

    @Override
    public final Object call() throws Exception {
        stepB = (stepA + 73) % 128;
        Unit result = runInTransaction();
        int next = stepA + 79;
        stepB = next % 128;
        if (next % 2 == 0) {
            try {
                // Dereferences null and throws NullPointerException.
                ((ApplicationInsertCallable) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    private Unit runInTransaction() throws Exception {
        try {
            int next = stepA + 69;
            stepB = next % 128;
            boolean isEvenStep = next % 2 == 0;
            // The transaction begins before the insert so that every row commits or rolls back
            // together.
            getSingalHandler.access$13900(this.handler).beginTransaction();
            SupportSQLiteOpenHelper threadScheduler;
            Unit result;
            try {
                getSingalHandler.insertionAdapterOf(this.handler).insert(this.applications);
                threadScheduler = getSingalHandler.access$13900(this.handler).getOpenHelper();
                if (isEvenStep) {
                    // Always throws ArithmeticException before the transaction is marked successful.
                    int trap = 71 / 0;
                }
                // Kotlin lateinit check: the Intrinsics call always throws
                // UninitializedPropertyAccessException, so setTransactionSuccessful runs only with
                // a non-null helper.
                if (threadScheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    stepA = (stepB + 5) % 128;
                }
                // endTransaction commits only a transaction flagged here. Anything thrown earlier
                // leaves it unflagged, and the catch's endTransaction rolls the inserts back.
                threadScheduler.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                getSingalHandler.access$13900(this.handler).endTransaction();
                throw th;
            }
            getSingalHandler.access$13900(this.handler).endTransaction();
            stepA = (stepB + 3) % 128;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T erases to Throwable, so checked exceptions pass without a throws clause. The return type
     * only lets callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
