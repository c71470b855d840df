package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.util.concurrent.Callable;

final class TranslationSaveTask implements Callable<Object> {
    private static int stepA = 1;
    private static int stepB = 0;
    private TranslationItem[] items;
    private ThreadServiceOwner owner;

    TranslationSaveTask(ThreadServiceOwner owner, TranslationItem[] translationItems) {
        try {
            this.owner = owner;
            this.items = translationItems;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object call() throws Exception {
        stepA = (stepB + 57) % 128;
        Object obj = saveItems();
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

            ThreadServiceOwner.getDatabase(owner).beginTransaction();
            try {
                ThreadServiceOwner.getInsertAdapter(owner).insert(items);
                SupportSQLiteOpenHelper scheduler = ThreadServiceOwner.getDatabase(owner).getOpenHelper();
                if (scheduler == null) {
                    int next = stepA + 5;
                    stepB = next % 128;
                    if (next % 2 != 0) {
                        PropertyChecks.reportUninitialized("");
                        int x = 88 / 0;
                    } else {
                        PropertyChecks.reportUninitialized("");
                    }
                }
                scheduler.getWritableDatabase().setTransactionSuccessful();
                translationList = Unit.INSTANCE;
            } catch (Throwable th) {
                ThreadServiceOwner.getDatabase(owner).endTransaction();
                throw th;
            }

            ThreadServiceOwner.getDatabase(owner).endTransaction();
            return translationList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
