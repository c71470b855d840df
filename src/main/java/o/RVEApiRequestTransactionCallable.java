/*
 * Runs one insert as a Room-style database transaction for use as a Callable. call hands off to
 * write, which begins a transaction on the database returned by networkingOf, inserts the binders
 * through the adapter returned by statementFactoryOf, and marks the open helper's writable
 * database successful. The transaction is ended in a finally block whatever the insert does. The
 * static counters callCount and callToggle are shared by every instance and kept modulo 128.
 */
package o;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class RVEApiRequestTransactionCallable implements Callable {
    private static int callCount = 0;
    private static int callToggle = 1;
    private RVEApiRequestMetaData owner;
    private ParamBinder[] binders;

    RVEApiRequestTransactionCallable(RVEApiRequestMetaData owner, ParamBinder[] binders) {
        this.owner = owner;
        this.binders = binders;
    }

    @Override
    public final Object call() throws Exception {
        // Only the parity of step picks the branch; with callToggle at 1, step is 72 and callCount
        // becomes 72, so both counters stay in 0..127.
        int step = callToggle + 71;
        callCount = step % 128;
        Unit result;
        if (step % 2 == 0) {
            result = write();
        } else {
            result = write();
            // fails with a NullPointerException on this branch
            ((RVEApiRequestTransactionCallable) null).superHashCode();
        }
        int next = callCount + 1;
        callToggle = next % 128;
        if (next % 2 == 0) {
            // fails with a NullPointerException on this branch
            ((RVEApiRequestTransactionCallable) null).superHashCode();
            return result;
        }
        return result;
    }

    private Unit write() throws Exception {
        int step = callToggle + 99;
        callCount = step % 128;
        int parity = step % 2;
        // The insert throws before setTransactionSuccessful if it fails, so the endTransaction in
        // finally then closes a transaction that was never marked successful.
        RVEApiRequestMetaData.networkingOf(this.owner).beginTransaction();
        Unit result;
        try {

            RVEApiRequestMetaData.statementFactoryOf(this.owner).insert(this.binders);

            SupportSQLiteOpenHelper scheduler = RVEApiRequestMetaData.networkingOf(owner).getOpenHelper();

            // A null helper takes the 82 branch, where throwUninitializedPropertyAccessException
            // throws, so the null assignment and the success call below are never reached.
            if ((scheduler == null ? 82 :20) == 82) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }

            scheduler.getWritableDatabase().setTransactionSuccessful();

            result = Unit.INSTANCE;

        } finally {
            RVEApiRequestMetaData.networkingOf(this.owner).endTransaction();
        }
        int next = callCount + 27;
        callToggle = next % 128;
        int nextParity = next % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
