/*
 * Runs a batch insert of EntryRecord rows as one database transaction for an RVEExecutorType
 * owner. call() delegates to runTask(), which begins the transaction, inserts through the object
 * returned by access$13900, marks success on the writable database and always ends the
 * transaction. The Unit result only signals completion.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import java.util.concurrent.Callable;

final class TaskCallable implements Callable {

    private static int stateA;
    private static int stateB = 1;
    /**
     * The executor whose database and insert target this task uses; it is fixed at construction.
     */
    private RVEExecutorType owner;
    /**
     * All rows are passed together to a single insert call, so they commit or roll back as a unit.
     */
    private EntryRecord[] ids;

    TaskCallable(RVEExecutorType executor, EntryRecord[] ids2) {
        this.owner = executor;
        this.ids = ids2;
    }

    @Override
    public final Object call() throws Exception {
        int i = stateB + 45;
        stateA = i % 128;
        Unit primitive;
        if (i % 2 != 0) {
            primitive = runTask();
            int length = 68 / 0;
        } else {
            primitive = runTask();
        }
        int i2 = stateB + 111;
        stateA = i2 % 128;
        if ((i2 % 2 != 0 ? 2 : 93) != 2) {
            return primitive;
        }
        int length = 47 / 0;
        return primitive;
    }

    // Inserts the entries inside a transaction and marks it successful.
    private Unit runTask() throws Exception {
        int i = stateB + 91;
        stateA = i % 128;
        int i1 = i % 2;
        // beginTransaction runs before the try, so endTransaction in the finally block runs only
        // after a transaction has actually started.
        RVEExecutorType.databaseOf(this.owner).beginTransaction();
        try {
            SupportSQLiteOpenHelper threadScheduler;
            if (i1 != 0) {
                RVEExecutorType.access$13900(this.owner).insert(this.ids);
                threadScheduler = RVEExecutorType.databaseOf(this.owner).databaseHelper;
                ((TaskCallable) null).superHashCode();
            } else {
                RVEExecutorType.access$13900(this.owner).insert(this.ids);
                threadScheduler = RVEExecutorType.databaseOf(this.owner).databaseHelper;
            }
            // throwUninitializedPropertyAccessException always throws, so execution reaches
            // setTransactionSuccessful only with a non-null helper.
            if (threadScheduler == null) {
                int i2 = stateB + 19;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                Intrinsics.throwUninitializedPropertyAccessException("");
                int i4 = stateB + 71;
                stateA = i4 % 128;
                int i5 = i4 % 2;
            }
            // Skipped if insert throws; endTransaction then rolls the inserted rows back instead
            // of committing them.
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on both success and failure, so no transaction is left open on this thread.
            RVEExecutorType.databaseOf(this.owner).endTransaction();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
