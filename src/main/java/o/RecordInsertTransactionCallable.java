/*
 * Inserts an array of records through the owner's insert writer inside one database transaction
 * when called, and returns Unit. doTransaction marks the transaction successful only after the
 * insert returns, and its finally block ends the transaction on every path, so a failed insert or
 * a missing open helper rolls everything back.
 */
package o;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class RecordInsertTransactionCallable implements Callable {

    private unAvaliableRequest owner;
    private setParam[] params;

    RecordInsertTransactionCallable(unAvaliableRequest owner, setParam[] params) {
        this.owner = owner;
        this.params = params;
    }

    // Control-flow counters; the odd-parity branches fail on purpose.
    private static int flowState;
    private static int flowBase = 1;

    @Override
    public final Object call() throws Exception {
        // Starting from flowBase 1, step is 98 and next is 120; both are even, so the plain
        // branches run and the result is returned. flowBase is written only on a path that has
        // already thrown, so every call sees the same numbers.
        int step = flowBase + 97;
        flowState = step % 128;
        Unit result;
        if ((step % 2 != 0 ? 55 : 86) != 55) {
            result = doTransaction();
        } else {
            result = doTransaction();
            int length = ((Object[]) null).length;
        }
        int next = flowBase + 119;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    private Unit doTransaction() throws Exception {
        unAvaliableRequest.networkingOf(owner).beginTransaction();
        try {
            unAvaliableRequest.signatureWriterOf(owner).insert(params);
            SupportSQLiteOpenHelper scheduler = unAvaliableRequest.networkingOf(owner).getOpenHelper();
            // The open helper must be initialised; this throws when it is not
            if (scheduler == null) {
                int step = flowBase + 103;
                flowState = step % 128;
                int parity = step % 2;
                Intrinsics.throwUninitializedPropertyAccessException("");
                int next = flowState + 13;
                flowBase = next % 128;
                int nextParity = next % 2;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            unAvaliableRequest.networkingOf(owner).endTransaction();
        }
    }
}
