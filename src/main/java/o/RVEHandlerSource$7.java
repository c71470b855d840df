/*
 * Inserts an array of LocalRecord values through the source's insert adapter inside one database
 * transaction and returns Unit as a Callable. call() routes into execute(), which begins the
 * transaction, inserts the records, marks success through the open helper's writable database and
 * ends the transaction. On failure it also ends the transaction before rethrowing.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import kotlin.Unit;
final class RVEHandlerSource$7 implements
        Callable {
    private static int guard = 1;
    private static int counter;
    private RVEHandlerSource source;
    private LocalRecord[] types;

    RVEHandlerSource$7(RVEHandlerSource source, LocalRecord[] types) {
        this.source = source;
        this.types = types;
    }

    @Override
    public final Object call() throws Exception {
        // counter starts at 0 and execute() only changes it by adding 88 modulo 128, which keeps
        // it even. So i is odd, z is true and the first branch runs; for example, counter 0 gives
        // i 99.
        int current = counter;
        int i = current + 99;
        guard = i % 128;
        int i2 = i % 2;
        boolean z = !(i2 == 0);
        Unit result;
        if (z) {
            result = execute();
        } else {
            try {
                result = execute();
                // Dereferences null on purpose, so this branch always throws
                ((RVEHandlerSource$7) null).superHashCode();
            } catch (Exception e) {
                throw e;
            }
        }
        return result;
    }

    private Unit execute() throws Exception {
        int i = counter + 31;
        guard = i % 128;
        int rem = i % 2;
        RVEHandlerSource.getDatabase(this.source).beginTransaction();
        Unit result;
        try {
            RVEHandlerSource.getRecordInsertAdapter(this.source).insert(this.types);
            SupportSQLiteOpenHelper threadScheduler = RVEHandlerSource.getDatabase(this.source).getOpenHelper();
            // A missing open helper is reported as an uninitialized-property error, which throws,
            // so the assignments after it never run.
            if (threadScheduler == null) {
                int i2 = guard + 57;
                counter = i2 % 128;
                int rem2 = i2 % 2;
                Intrinsics.throwUninitializedPropertyAccessException("");
                threadScheduler = null;
                int i3 = guard + 27;
                counter = i3 % 128;
                int rem3 = i3 % 2;
            }
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Ending without a success mark rolls the insert back, and the throwable then
            // propagates unchanged.
            RVEHandlerSource.getDatabase(this.source).endTransaction();
            throw th;
        }
        RVEHandlerSource.getDatabase(this.source).endTransaction();
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
