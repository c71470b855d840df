package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CallbackBinderDaoImpl$3 implements Callable {
    // Counters driving the obfuscated control flow.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private CallbackBinderDaoImpl service;

    CallbackBinderDaoImpl$3(CallbackBinderDaoImpl service) {
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Unit runTransaction = runTransaction();
        int i4 = flowState + 73;
        flowCounter = i4 % 128;
        boolean z = i4 % 2 == 0;
        return runTransaction;
    }

    private Unit runTransaction() throws Exception {
        SupportSQLiteStatement statement = CallbackBinderDaoImpl.access$13900(this.service).acquire();
        CallbackBinderDaoImpl.networkingOf(this.service).beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = CallbackBinderDaoImpl.networkingOf(this.service).getOpenHelper();
            if (scheduler == null) {
                int i = flowState + 1;
                flowCounter = i % 128;
                if (i % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    ((CallbackBinderDaoImpl$3) null).hashCode();
                }
                scheduler = null;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            CallbackBinderDaoImpl.networkingOf(this.service).endTransaction();
            SharedSQLiteStatement holder = CallbackBinderDaoImpl.access$13900(this.service);
            Intrinsics.checkNotNull(statement, "");
            holder.release(statement);
            throw th;
        }
        CallbackBinderDaoImpl.networkingOf(this.service).endTransaction();
        SharedSQLiteStatement holder = CallbackBinderDaoImpl.access$13900(this.service);
        Intrinsics.checkNotNull(statement, "");
        holder.release(statement);
        {
            int i3 = flowCounter + 91;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
        return result;
    }
}
