/*
 * Runs one shared Room update-or-delete statement inside a database transaction as a Callable and
 * returns Unit when it succeeds. call() hands off to run(), which acquires the statement from the
 * pool returned by getThreadService.secondaryFutureOf and opens a transaction on the object from
 * networkingOf. It then executes the statement and marks the writable database's transaction
 * successful. The transaction is ended and the statement released on both the success and the
 * failure path. Any throwable leaves unchanged through rethrow.
 */
package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class ServiceCallable implements Callable {
    private static int stepA;
    private static int stepB;
    /**
     * Holder whose statement pool and database are fetched again through getThreadService's static
     * accessors at every step; it is set once by the constructor.
     */
    private getThreadService service;

    static {
            stepA = 0;
            stepB = 1;
    }

    ServiceCallable(getThreadService so) {
        this.service = so;
    }

    @Override
    public final Object call() throws Exception {
        int tick = stepB + 23;
        stepA = tick % 128;
        Unit iv = this.run();
        tick = stepB + 99;
        stepA = tick % 128;
        return iv;
    }

    private Unit run() throws Exception {
        try {
            // Acquired before the transaction begins, so the success path and the catch path can
            // both release this same statement.
            SupportSQLiteStatement statement = getThreadService.secondaryFutureOf(service).acquire();
            getThreadService.networkingOf(service).beginTransaction();
            Unit kn;
            try {
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper temp = getThreadService.networkingOf(service).getOpenHelper();
                // A null open helper makes the Kotlin runtime throw an uninitialized-property
                // exception, so the assignment below it is never reached.
                if (temp == null) {
                    int tick = stepA + 51;
                    stepB = tick % 128;
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    temp = null;
                    tick = stepA + 119;
                    stepB = tick % 128;
                }
                // Marking success before endTransaction is what lets the executed update commit;
                // if the update throws, the catch path ends the transaction without this mark.
                temp.getWritableDatabase().setTransactionSuccessful();
                kn = Unit.INSTANCE;
            } catch (Throwable throwable) {
                // On failure the transaction is ended and the statement is returned to the pool
                // before the original throwable is rethrown, in the same order as the success
                // path.
                getThreadService.networkingOf(service).endTransaction();
                SharedSQLiteStatement tempPool = getThreadService.secondaryFutureOf(service);
                Intrinsics.checkNotNullParameter(statement, "");
                tempPool.release(statement);
                    {
                    int tick = stepB + 25;
                    stepA = tick % 128;
                }
                throw throwable;
            }
            getThreadService.networkingOf(service).endTransaction();
            SharedSQLiteStatement tempPool2 = getThreadService.secondaryFutureOf(service);
            Intrinsics.checkNotNullParameter(statement, "");
            tempPool2.release(statement);
            {
                int tick = stepB + 43;
                stepA = tick % 128;
                if (tick % 2 != 0) {
                } else {
                }
            }
            return kn;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked throwables pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
