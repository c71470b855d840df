/*
 * Inserts a whole array of StoredEntry values in one transaction when called, committing only if
 * the insert and the open-helper lookup both succeed. The transaction is opened and closed on the
 * object networkingOf(service) returns, and the insert goes through signatureOf(service).
 */
package o;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class TransactionCallable2 implements Callable {
    private static int counterA = 0;
    private static int counterB = 1;

    private getThreadService service;
    /**
     * Inserted together, so one failing entry rolls back the whole array.
     */
    private StoredEntry[] performs;

    TransactionCallable2(getThreadService service, StoredEntry[] performs) {
        this.service = service;
        this.performs = performs;
    }

    @Override
    public final Object call() throws Exception {
        int step = counterA + 71;
        counterB = step % 128;
        Unit result;
        switch ((step % 2 == 0) ? 1 : 0) {
            case 1:
                result = execute();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                break;
            default:
                result = execute();
                break;
        }
        counterB = (counterA + 75) % 128;
        return result;
    }

    private Unit execute() throws Exception {
        Unit result;
        // Begun before the try, so a failure here throws without calling endTransaction.
        getThreadService.networkingOf(service).beginTransaction();
        try {
            getThreadService.signatureOf(service).insert(performs);
            SupportSQLiteOpenHelper scheduler = getThreadService.networkingOf(service).getOpenHelper();
            if (scheduler == null) {
                int step = counterA + 93;
                counterB = step % 128;
                String message = "";
                if (step % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException(message);
                    ((TransactionCallable2) null).hashCode();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(message);
                }
                counterA = (counterB + 41) % 128;
                scheduler = null;
            }
            // Reached only after a successful insert; without this mark endTransaction rolls the
            // insert back.
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            // Ends the transaction unmarked, which discards the insert, then rethrows.
            getThreadService.networkingOf(service).endTransaction();
            throw t;
        }

        getThreadService.networkingOf(service).endTransaction();
        return result;
    }
}
