/*
 * Runs one three-parameter update through the shared Room statement in handlers.writer and returns
 * Unit. The statement is acquired and bound first, then executed inside a transaction on
 * handlers.networking. The transaction is marked successful only after the update runs. On success
 * and on failure alike, the transaction is ended and the statement is released.
 */
package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class WriteCallable implements Callable {
    private static int counter = 0;
    private static int counterNext = 1;
    private setAppxVersionInWorker.ReadStatus firstArg;
    private boolean flag;
    private getHandlers handlers;
    private setAppxVersionInWorker.ReadStatus secondArg;

    WriteCallable(getHandlers handlers, setAppxVersionInWorker.ReadStatus firstArg, boolean flag, setAppxVersionInWorker.ReadStatus secondArg) {
        this.handlers = handlers;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws Exception {
        int step = counterNext + 25;
        counter = step % 128;
        if (step % 2 != 0) {
            Unit result = this.performUpdate();
            int zero = 69 / 0;
            return result;
        } else {
            Unit result = this.performUpdate();
            step = counterNext + 95;
            counter = step % 128;
            step %= 2;
            if (step != 0) {
                ((WriteCallable) null).superHashCode();
            }

            return result;
        }
    }

    private Unit performUpdate() throws Exception {
        SupportSQLiteStatement statement = this.handlers.writer.acquire();
        // The text for the first and third parameters comes from RVEConstant.nameOf. A null name
        // is bound as SQL NULL rather than passed to bindString.
        String value = RVEConstant.nameOf(this.firstArg);
        boolean missing = false;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }

        // The flag is stored as 1 for true and 0 for false, since SQLite has no boolean type.
        int step = this.flag ? 1 : 0;
        statement.bindLong(2, (long) step);
        value = RVEConstant.nameOf(this.secondArg);
        if (value == null) {
            missing = true;
        }

        if (missing) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
            step = counter + 35;
            counterNext = step % 128;
            step %= 2;
        }

        // Binding happens before the transaction starts, so only execution and the commit mark run
        // inside it.
        this.handlers.networking.beginTransaction();

        Unit result;
        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = this.handlers.networking.getOpenHelper();
            // A null open helper is reported as an uninitialized Kotlin lateinit property, which
            // throws. The following assignment is never reached.
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }

            // Without this mark, endTransaction rolls the update back instead of committing it.
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // On failure the transaction ends without the success mark, so the update is rolled
            // back. The statement is still released before the exception propagates.
            this.handlers.networking.endTransaction();
            SharedSQLiteStatement shared = this.handlers.writer;
            Intrinsics.checkNotNull(statement, "");
            shared.release(statement);
            throw e;
        }

        this.handlers.networking.endTransaction();
        SharedSQLiteStatement shared = this.handlers.writer;
        Intrinsics.checkNotNull(statement, "");
        // Releasing returns the statement to SharedSQLiteStatement for reuse. Skipping it on any
        // path would leave the statement held.
        shared.release(statement);
        {
            step = counter + 59;
            counterNext = step % 128;
            step %= 2;
        }

        step = counter + 113;
        counterNext = step % 128;
        step %= 2;
        if (step == 0) {
            ((WriteCallable) null).superHashCode();
        }

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
