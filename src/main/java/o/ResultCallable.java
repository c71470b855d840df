package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

/**
 * Runs one database transaction when called. Inside it, the held getAppxVersionInWorker array is
 * inserted through the owner's insertion adapter, and the transaction is marked successful before
 * the method returns Unit. The database and the adapter are both reached through setAvailable's
 * static access methods on the owner. call hands the work to perform. Once perform has begun a
 * transaction, it ends it on both the success path and the failure path.
 */
final class ResultCallable implements Callable {
    private static int callIndex = 1;
    private static int nextIndex;
    private getAppxVersionInWorker[] workers;

    @Override
    public final Object call() throws Exception {
        Unit obj;
        int i = nextIndex + 71;
        callIndex = i % 128;
        boolean z = i % 2 == 0;
        obj = perform();
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            int i2 = callIndex + 19;
            nextIndex = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
        return obj;
    }

    private setAvailable owner;

    /**
     * Only stores the DAO and the request array. Nothing is inserted until call runs, and the
     * array is used as passed, not copied here.
     */
    ResultCallable(setAvailable dao, getAppxVersionInWorker[] requests) {
        try {
            this.owner = dao;
            this.workers = requests;
        } catch (Exception e) {
            throw e;
        }
    }

    private Unit perform() throws Exception {
        SupportSQLiteOpenHelper db;
        int i = nextIndex + 81;
        callIndex = i % 128;
        int i2 = i % 2;
        // beginTransaction sits before the try. The catch below therefore calls endTransaction
        // only after a transaction has really been opened.
        setAvailable.access$13100(this.owner).beginTransaction();
        try {
            setAvailable.access$16900(this.owner).insert(this.workers);
            // A null open helper means the Kotlin property was never set. The intrinsic throws in
            // that case, so control jumps to the catch, which ends the transaction and rethrows.
            db = setAvailable.access$13100(this.owner).getOpenHelper();
            if ((db == null ? false : true) != true) {
                int i3 = callIndex + 29;
                nextIndex = i3 % 128;
                if ((i3 % 2 != 0 ? '$' : 'W') != 'W') {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    int i5 = 18 / 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                db = null;
            }
            // The transaction must be marked successful before endTransaction, because Room
            // commits only a transaction marked successful. Without this call the insert would be
            // rolled back.
            db.getWritableDatabase().setTransactionSuccessful();
            Unit i4 = Unit.INSTANCE;
            setAvailable.access$13100(this.owner).endTransaction();
            return i4;
        } catch (Throwable th) {
            // A failure from the insert or the helper check ends the transaction without the
            // success mark, so the insert rolls back. The original throwable is then rethrown.
            setAvailable.access$13100(this.owner).endTransaction();
            throw th;
        }
    }
}
