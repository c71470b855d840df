/*
 * Inserts an array of BaseRenderImpl rows through a DAO obtained from RVEProxyCenter and returns
 * Unit. The insert runs inside one database transaction, which commits only if insertAll finishes.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import java.util.concurrent.Callable;

final class TransactionCallable implements Callable {
    /**
     * Shared counters, each set to a sum modulo 128.
     */
    private static int seed = 1, tempCounter = 0;
    private RVEProxyCenter center;
    private BaseRenderImpl[] impls;

    TransactionCallable(RVEProxyCenter center, BaseRenderImpl[] baseRenderImplArr) {
        this.center = center;
        this.impls = baseRenderImplArr;
    }

    @Override
    public final Object call() throws Exception {
        int i = seed + 123;
        tempCounter = i % 128;
        int i1 = i % 2;
        Unit runTransaction = runTransaction();
        int i2 = tempCounter + 83;
        seed = i2 % 128;
        // Both branches return the Unit from runTransaction.
        if ((i2 % 2 == 0 ? 13 : 17) != 17) {
            int length = ((Object[]) null).length;
            return runTransaction;
        }
        return runTransaction;
    }

    // Stores impls inside a database transaction.
    private Unit runTransaction() throws Exception {
        int i = tempCounter + 55;
        seed = i % 128;
        int i1 = i % 2;
        // Each path after beginTransaction reaches endTransaction once: the catch block on
        // failure, the line after the try on success.
        RVEProxyCenter.access$13100(this.center).beginTransaction();
        Unit result;
        try {
            RVEProxyCenter.access$16900(this.center).insertAll(this.impls);
            SupportSQLiteOpenHelper threadScheduler = RVEProxyCenter.access$13100(this.center).getOpenHelper();
            // A null open helper is reported through throwUninitialized before it is used.
            if ((threadScheduler == null ? 27 : 58) != 58) {
                PropertyChecks.throwUninitialized("");
                threadScheduler = null;
            }
            // Marks success before endTransaction runs, so the inserts commit; without this mark,
            // endTransaction rolls them back.
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Ends the transaction without the success mark, rolling it back, then rethrows the
            // original failure.
            RVEProxyCenter.access$13100(this.center).endTransaction();
            throw th;
        }
        RVEProxyCenter.access$13100(this.center).endTransaction();
        int i2 = seed + 115;
        tempCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 83 : 79) != 83) {
            return result;
        }
        ((TransactionCallable) null).superHashCode();
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
