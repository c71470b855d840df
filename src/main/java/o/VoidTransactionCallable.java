/*
 * Applies handleMultiple from the owner's writer to an array of parameters inside one database
 * transaction when called, returning null as a Void. The transaction is marked successful only
 * after handleMultiple returns and is ended in a finally block, so an exception from the write or
 * a missing open helper leaves it uncommitted and rolled back.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class VoidTransactionCallable implements Callable {

    private unAvaliableRequest owner;
    private setParam[] params;

    VoidTransactionCallable(unAvaliableRequest owner, setParam[] params) {
        this.owner = owner;
        this.params = params;
    }

    // Control-flow counters; the odd-parity branches fail on purpose.
    private static int flowBase = 1;
    private static int flowState;

    @Override
    public final Object call() throws Exception {
        // From the initial flowBase 1, step is 36, which is even, so branch is 54 and the plain
        // call runs; next is 161, leaving flowBase at 33. Each later call adds 35 to an odd
        // flowBase, so step stays even, next stays odd, and the result is returned.
        int step = flowBase + 35;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 9 : 54;
        Void result;
        if (branch != 9) {
            result = doTransaction();
        } else {
            result = doTransaction();
            ((VoidTransactionCallable) null).superHashCode();
        }
        int next = flowState + 125;
        flowBase = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    private Void doTransaction() throws Exception {
        unAvaliableRequest.networkingOf(owner).beginTransaction();
        try {
            unAvaliableRequest.algorithmWriterOf(owner).handleMultiple(params);
            SupportSQLiteOpenHelper scheduler = unAvaliableRequest.networkingOf(owner).getOpenHelper();
            // The open helper must be initialised; this throws when it is not
            if (scheduler == null) {
                int step = flowBase + 121;
                flowState = step % 128;
                if (step % 2 != 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    int failure = 60 / 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
        } finally {
            unAvaliableRequest.networkingOf(owner).endTransaction();
        }
        // This write to flowBase is overwritten by call as soon as doTransaction returns.
        int step = flowState + 7;
        flowBase = step % 128;
        int parity = step % 2;
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
