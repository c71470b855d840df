/*
 * Runs a Room shared statement as an update or delete inside a transaction on the RequestDao's
 * database, returning Unit from call. call delegates to runTransaction. The statement is acquired
 * before beginTransaction and released in finally after finishTransaction, so it is released
 * whether execution succeeds or throws. The transaction is marked successful only if
 * executeUpdateDelete and the open-helper check both complete.
 */
package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class TransactionCallable implements Callable {

    /**
     * On one thread, each completed call moves callSeed forward by 40 mod 128 from 0, so it stays
     * even and runTransaction's step is always odd.
     */
    private static int callSeed;
    private static int callState = 1;
    private RequestDao eventAction;


    TransactionCallable(RequestDao dao) {
        this.eventAction = dao;
    }

    @Override
    public final Object call() throws Exception {
        int step = callSeed + 85;
        callState = step % 128;
        int parity = step % 2;
        Unit result = this.runTransaction();
        int nextStep = callState + 29;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    // Executes the shared statement in a transaction and releases it afterwards.
    private Unit runTransaction() throws Exception {
        try {
            int step = callSeed + 87;
            callState = step % 128;
            boolean even = step % 2 == 0;

            // The statement comes from the shared statement, which must get it back through
            // release below.
            SupportSQLiteStatement statement = RequestDao.access$16900(this.eventAction).acquire();
            RequestDao.access$20800(this.eventAction).beginTransaction();
            Unit result;
            try {
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper scheduler = RequestDao.access$20800(this.eventAction).getOpenHelper();
                if (even) {
                    ((TransactionCallable) null).superHashCode();
                }
                // A missing open helper raises Kotlin's uninitialized-property exception before
                // the commit mark.
                if (scheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                scheduler.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                // finishTransaction runs even after a failure, and an unmarked transaction is not
                // committed.
                RequestDao.access$20800(this.eventAction).finishTransaction();
                SharedSQLiteStatement shared = RequestDao.access$16900(this.eventAction);
                // Throws if acquire gave null, before release is reached.
                Intrinsics.checkNotNullExpressionValue(statement, "");
                shared.release(statement);
                    {
                }
            }

            int nextStep = callSeed + 11;
            callState = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
