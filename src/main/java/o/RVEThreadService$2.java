/*
 * Runs one prepared update or delete statement inside a database transaction and returns Unit.
 * call() delegates to runUpdate(), which borrows the statement from the service's
 * SharedSQLiteStatement and brackets its execution with beginTransaction and endTransaction on the
 * getNetUtil object. The statement is released on both the success and the exception path. All
 * instances share two static counters, which each method advances modulo 128.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

/**
 * Задача, выполняющая запрос к базе данных внутри транзакции
 */
final class RVEThreadService$2 implements Callable {
    // Счётчики, управляющие ветвлением
    private static int flowCounter = 1;
    /**
     * Both counters start non-negative and only gain small constants before a modulo 128, so each
     * stays within 0 to 127.
     */
    private static int flowState = 0;
    private RVEThreadService service;

    RVEThreadService$2(RVEThreadService parent) {
        this.service = parent;
    }

    private Unit runUpdate() throws Exception {
        int i = RVEThreadService$2.flowState + 5;
        RVEThreadService$2.flowCounter = i % 128;
        int i2 = i % 2;
        // The statement is acquired before the transaction begins, so both exit paths below must
        // release it.
        SupportSQLiteStatement statement = RVEThreadService.getTxHelper(this.service).acquire();
        RVEThreadService.getNetUtil(this.service).beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = RVEThreadService.getNetUtil(this.service).getOpenHelper();
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }
            // This success mark is what makes the later endTransaction commit the update instead
            // of rolling it back.
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Without the success mark, ending here rolls the update back; the statement is then
            // released and the original throwable rethrown.
            RVEThreadService.getNetUtil(this.service).endTransaction();
            SharedSQLiteStatement flag = RVEThreadService.getTxHelper(this.service);
            Intrinsics.checkNotNull(statement, "");
            flag.release(statement);
            throw th;
        }
        RVEThreadService.getNetUtil(this.service).endTransaction();
        SharedSQLiteStatement flag = RVEThreadService.getTxHelper(this.service);
        Intrinsics.checkNotNull(statement, "");
        // release() clears the lock only when this statement is the shared one.
        flag.release(statement);
        {
            int i4 = RVEThreadService$2.flowState + 79;
            RVEThreadService$2.flowCounter = i4 % 128;
            int i5 = RVEThreadService$2.flowState + 5;
            RVEThreadService$2.flowCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = RVEThreadService$2.flowCounter + 35;
        RVEThreadService$2.flowState = i7 % 128;
        if (i7 % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    @Override
    public final Object call() throws Exception {
        // With flowState at 0, i is 3, so flowCounter becomes 3 and the odd value takes the else
        // branch.
        int i = RVEThreadService$2.flowState + 3;
        RVEThreadService$2.flowCounter = i % 128;
        Unit result;
        if (i % 2 == 0) {
            result = runUpdate();
            ((RVEThreadService$2) null).superHashCode();
        } else {
            result = runUpdate();
        }
        int i2 = RVEThreadService$2.flowCounter + 89;
        RVEThreadService$2.flowState = i2 % 128;
        // An odd i2 maps to 86 and an even one to 12, so only an even i2 returns here.
        if ((i2 % 2 != 0 ? 86 : 12) != 86) {
            return result;
        }
        int i3 = 33 / 0;
        return result;
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
