/*
 * Inserts a batch of TranslationItem rows through the owning DAO's insert adapter inside one
 * database transaction and returns Unit.INSTANCE. call delegates to saveItems, and the static
 * counters stepA and stepB change on each call. The transaction is begun before the insert and
 * marked successful after it. endTransaction runs on both the normal path and the failure path, so
 * the transaction is never left open.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.util.concurrent.Callable;

final class TranslationSaveTask implements Callable<Unit> {
    private static int stepA = 1;
    private static int stepB = 0;
    /**
     * The rows to insert. The array is kept as given and passed whole to the insert adapter.
     */
    private TranslationItem[] items;
    private TranslationDaoImpl owner;

    TranslationSaveTask(TranslationDaoImpl owner, TranslationItem[] translationItems) {
        try {
            this.owner = owner;
            this.items = translationItems;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Unit call() throws Exception {
        stepA = (stepB + 57) % 128;
        Unit obj = saveItems();
        int next = stepA + 113;
        stepB = next % 128;
        if (next % 2 != 0) {
            // Odd counter values dereference null on purpose.
            int length = ((Object[]) null).length;
        }
        return obj;
    }

    private Unit saveItems() throws Exception {
        try {
            stepB = (stepA + 111) % 128;

            Unit translationList;

            // The insert must run after beginTransaction, so the whole batch commits or rolls back
            // together.
            TranslationDaoImpl.getNetworking(owner).beginTransaction();
            try {
                TranslationDaoImpl.getInsertAdapter(owner).insert(items);
                SupportSQLiteOpenHelper scheduler = TranslationDaoImpl.getNetworking(owner).getOpenHelper();
                // A null open helper is treated as an uninitialised property, and
                // throwUninitializedPropertyAccessException throws.
                if (scheduler == null) {
                    int next = stepA + 5;
                    stepB = next % 128;
                    if (next % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        int x = 88 / 0;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                }
                // The changes are kept only if the transaction is marked successful before
                // endTransaction. Without this step, ending the transaction rolls back the insert.
                scheduler.getWritableDatabase().setTransactionSuccessful();
                translationList = Unit.INSTANCE;
            } catch (Throwable th) {
                // Ends the transaction without the success mark, which rolls back any rows already
                // inserted, then rethrows the failure.
                TranslationDaoImpl.getNetworking(owner).endTransaction();
                throw th;
            }

            TranslationDaoImpl.getNetworking(owner).endTransaction();
            return translationList;
        } catch (Throwable th) {
            // Passes the original Throwable through unchanged, so call reports the real failure.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
