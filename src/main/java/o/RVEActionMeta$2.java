/*
 * Inserts the given binders through meta's write adapter inside one database transaction and
 * returns Unit when done. runWork opens the transaction, inserts, marks it successful on the
 * writable database, and closes it in a finally block.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class RVEActionMeta$2 implements Callable {
    private static int stateA = 1;
    private static int stateB;
    private RVEActionMeta meta;
    private IdBinder[] binders;

    RVEActionMeta$2(RVEActionMeta meta, IdBinder[] binders) {
        this.meta = meta;
        this.binders = binders;
    }

    private Unit runWork() throws Exception {
        // beginTransaction must come before the insert so that the insert joins this transaction.
        RVEActionMeta.access$13100(meta).beginTransaction();
        try {
            RVEActionMeta.getWriteSignature(meta).insert(binders);
            SupportSQLiteOpenHelper scheduler = RVEActionMeta.access$13100(meta).getOpenHelper();
            // When the open helper is null, Intrinsics throws before setTransactionSuccessful can
            // be reached.
            if (scheduler == null) {
                int i = stateB + 63;
                stateA = i % 128;
                if (i % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    // Always throws a NullPointerException.
                    ((Object) null).hashCode();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                int i2 = stateA + 91;
                stateB = i2 % 128;
                int i3 = i2 % 2;
                scheduler = null;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when the insert throws. In that case setTransactionSuccessful was never
            // called, so the insert is rolled back.
            RVEActionMeta.access$13100(meta).endTransaction();
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Advances the shared mod-128 counter pair. Both branches run runWork once.
        int i = stateA + 61;
        stateB = i % 128;
        Unit primitive;
        if (i % 2 == 0) {
            try {
                primitive = runWork();
            } catch (Exception e) {
                throw e;
            }
        } else {
            primitive = runWork();
            int trap = 52 / 0;
        }
        return primitive;
    }
}
