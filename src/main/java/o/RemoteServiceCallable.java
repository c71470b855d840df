/*
 * Runs one shared delete-or-update statement inside a database transaction and returns Kotlin's
 * Unit. call delegates to perform. perform takes a compiled statement from the
 * SharedSQLiteStatement that unbindRVERemoteService.futureOf returns, and executes it between
 * beginTransaction and endTransaction on the object from networkingOf. It hands the statement back
 * in a finally block. The static counters only steer which branch runs, and flowCounter is never
 * reassigned after static initialisation, so every call sees the same values.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class RemoteServiceCallable implements Callable {

    private static int flowCounter;
    private static int flowState;

    @Override
    public final Object call() throws Exception {
        // flowCounter stays 0, so next is 53, which is odd; the test yields 57, the second branch
        // runs and flowState becomes 53.
        int next = flowCounter + 53;
        flowState = next % 128;
        Unit primitive;
        if ((next % 2 == 0 ? 44 : 57) != 57) {
            primitive = perform();
            // this counter branch always ends in an ArithmeticException
            int failure = 45 / 0;
        } else {
            primitive = perform();
        }
        // after is 41, which is odd, so the test yields 47 and primitive is returned directly.
        int after = flowCounter + 41;
        flowState = after % 128;
        if ((after % 2 == 0 ? 81 : 47) != 81) {
            return primitive;
        }
        // this counter branch always ends in a NullPointerException
        ((RemoteServiceCallable) null).superHashCode();
        return primitive;
    }

    private unbindRVERemoteService service;

    RemoteServiceCallable(unbindRVERemoteService remoteService) {
        this.service = remoteService;
    }

    private Unit perform() throws Exception {
        Unit result = Unit.INSTANCE;
        int entry = flowCounter + 13;
        flowState = entry % 128;
        // The statement is acquired before the transaction begins so that the finally block can
        // release it whether execution succeeds or throws.
        SupportSQLiteStatement statement = unbindRVERemoteService.futureOf(service)
                .acquire();
        unbindRVERemoteService.networkingOf(service)
                .beginTransaction();
        try {
            // The count of affected rows returned by executeUpdateDelete is discarded; the caller
            // only ever receives Unit.
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = unbindRVERemoteService.networkingOf(service).getOpenHelper();
            if (entry % 2 == 0) {
                // this counter branch always ends in a NullPointerException
                int length = ((Object[]) null).length;
            }
            // A null open helper is reported as an uninitialized-property exception instead of
            // failing at the dereference below; entry is 13 and i is 57, both odd, so the else
            // arms run.
            if (scheduler == null) {
                int i = flowCounter + 57;
                flowState = i % 128;
                if (i % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    int failure = 26 / 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
            }
            // The transaction commits only if it is marked successful before endTransaction; if
            // anything above throws, endTransaction runs without this mark and the work is rolled
            // back.
            scheduler.getWritableDatabase()
                    .setTransactionSuccessful();
            return result;
        } finally {
            unbindRVERemoteService.networkingOf(service).endTransaction();
            SharedSQLiteStatement future = unbindRVERemoteService.futureOf(service);
            Intrinsics.checkNotNullParameter(statement, "");
            // Releasing returns the statement to the shared holder so that a later acquire can
            // reuse it.
            future.release(statement);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        flowCounter = 0;
        flowState = 1;
    }
}
