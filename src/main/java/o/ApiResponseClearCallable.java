/*
 * Runs one shared Room update or delete statement for the callback, binding the given kind as its
 * first argument, inside a database transaction. call() delegates to runUpdate(), which acquires
 * the statement, binds, begins the transaction, executes, marks success, then ends the transaction
 * and releases the statement on both the success and the failure path. The static counters are
 * stepped around each call and do not affect the result.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.concurrent.Callable;

final class ApiResponseClearCallable implements Callable {
    // Control-flow counters
    private static int flowCounter = 0;
    /**
     * Each step sets one counter to (the other + a constant) % 128, so both stay in 0..127.
     */
    private static int flowIndex = 1;

    private RVEApiResponseCallback callback;
    private setBackPerform.Type kind;

    ApiResponseClearCallable(RVEApiResponseCallback callback, setBackPerform.Type kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {

        int step = flowIndex + 49;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        Unit result = runUpdate();
        int nextStep = flowCounter + 57;
        flowIndex = nextStep % 128;
        boolean nextOdd = nextStep % 2 != 0;
        return result;
    }

    // Runs the shared update statement for the kind inside a transaction, then frees the statement
    private Unit runUpdate() throws Exception {
        try {
            // The acquired statement belongs to the shared statement until release(), which both
            // exit paths below perform.
            SupportSQLiteStatement acquire = RVEApiResponseCallback.access$16900(this.callback).acquire();
            setBackPerform.Type kind = this.kind;
            // A null kind binds SQL NULL to parameter 1; otherwise the string form from
            // access$13100 is bound.
            if (kind == null) {
                int step = flowCounter + 69;
                flowIndex = step % 128;
                boolean odd = step % 2 != 0;
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, RVEApiResponseCallback.access$13100(kind));
            }
            RVEApiResponseCallback.access$17700(this.callback).beginTransaction();
            Unit result;
            try {
                acquire.executeUpdateDelete();
                SupportSQLiteOpenHelper threadScheduler = RVEApiResponseCallback.access$17700(this.callback).getOpenHelper();
                // throwUninitializedPropertyAccessException always throws, so the success mark
                // below is reached only with a non-null helper.
                if (threadScheduler == null) {
                    int step = flowCounter + 9;
                    flowIndex = step % 128;
                    boolean odd = step % 2 != 0;
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                // Without this mark, endTransaction rolls the work back instead of committing it.
                threadScheduler.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                RVEApiResponseCallback.access$17700(this.callback).endTransaction();
                SharedSQLiteStatement shared = RVEApiResponseCallback.access$16900(this.callback);
                Intrinsics.checkNotNull(acquire, "");
                shared.release(acquire);
                throw th;
            }
            RVEApiResponseCallback.access$17700(this.callback).endTransaction();
            SharedSQLiteStatement shared = RVEApiResponseCallback.access$16900(this.callback);
            Intrinsics.checkNotNull(acquire, "");
            shared.release(acquire);
            int step = flowIndex + 119;
            flowCounter = step % 128;
            boolean odd = step % 2 != 0;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * The unchecked cast lets a checked throwable leave a method that does not declare it; the
     * method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
