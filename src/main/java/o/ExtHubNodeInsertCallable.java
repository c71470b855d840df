/*
 * Inserts an ExtHubNodeBinder array through the owner's insertion adapter inside one database
 * transaction and returns Unit. Either branch of write, chosen by the parity of seed plus 45,
 * begins the transaction, inserts, marks success on the helper's writable database and ends the
 * transaction in finally.
 */
package o;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class ExtHubNodeInsertCallable implements Callable<Object> {
    // Static counters that feed the branch conditions below.
    private static int seed = 1;
    private static int position;
    private onBind owner;
    /**
     * Passed whole to insertionAdapter.insert, so all elements share one transaction.
     */
    private ExtHubNodeBinder[] binders;

    ExtHubNodeInsertCallable(onBind owner, ExtHubNodeBinder[] entities) {
        this.owner = owner;
        this.binders = entities;
    }

    @Override
    public final Object call() throws Exception {
        // seed is never reassigned and stays 1, so position becomes 60, then 6 after write; 6 is
        // even, so call returns result.
        int next = seed + 59;
        position = next % 128;
        Object result = write();
        next = seed + 5;
        position = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int[] array = null;
        int length = array.length;
        return result;
    }

    private Unit write() throws Exception {
        // With seed 1, next is 46, which is even, so the else branch runs.
        int next = seed + 45;
        position = next % 128;
        if (next % 2 != 0) {
            this.owner.database.beginTransaction();
            try {
                this.owner.insertionAdapter.insert(this.binders);
                SupportSQLiteOpenHelper helper = this.owner.database.getOpenHelper();
                int quotient = 48 / 0;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    position = (seed + 61) % 128;
                }
                helper.getWritableDatabase().setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.owner.database.endTransaction();
            }
        } else {
            this.owner.database.beginTransaction();
            try {
                this.owner.insertionAdapter.insert(this.binders);
                SupportSQLiteOpenHelper helper2 = this.owner.database.getOpenHelper();
                // A null helper throws before the success mark, so ending the transaction in
                // finally rolls the inserts back.
                if (helper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    position = (seed + 61) % 128;
                }
                helper2.getWritableDatabase().setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Runs whether insert succeeds or throws, so the transaction opened above is
                // closed on every path.
                this.owner.database.endTransaction();
            }
        }
    }
}
