/*
 * Callable that EntryDaoImpl.resolveOne hands to Room to write one Role inside a transaction. call
 * delegates to runTransaction. runTransaction begins a transaction on the DAO's database, passes
 * the stored Role to the InsertBinder adapter's handle, marks the writable database successful and
 * ends the transaction. If anything fails, it ends the transaction without the mark and rethrows.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class EntryDaoTransactionCallable implements Callable {
    /**
     * Branch counters kept modulo 128. Only their parity is read.
     */
    private static int stateA = 1;
    private static int stateB;
    private EntryDaoImpl dao;
    private Role perform;

    EntryDaoTransactionCallable(EntryDaoImpl dao, Role perform) {
        this.dao = dao;
        this.perform = perform;
    }

    @Override
    public final Object call() throws Exception {
        boolean z;
        Unit unit;
        int i = stateA + 45;
        stateB = i % 128;
        boolean z2 = true;
        if (!(i % 2 != 0)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            unit = runTransaction();
        } else {
            unit = runTransaction();
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 7;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            z2 = false;
        }
        if (z2) {
            EntryDaoTransactionCallable transactionCallable = null;
            transactionCallable.hashCode();
        }
        return unit;
    }

    private Unit runTransaction() throws Exception {
        int i = stateB + 13;
        stateA = i % 128;
        int i1 = i % 2;
        SupportSQLiteOpenHelper scheduler;
        Unit unit;
        EntryDaoImpl.databaseOf(this.dao).beginTransaction();
        try {
            // handle binds the Role's app id at position 1 of the adapter's statement and executes
            // it. The affected-row count it returns is discarded.
            EntryDaoImpl.insertAdapterOf(this.dao).handle(this.perform);
            scheduler = EntryDaoImpl.databaseOf(this.dao).getOpenHelper();
            if (i1 == 0) {
                EntryDaoTransactionCallable transactionCallable = null;
                transactionCallable.hashCode();
            }
            // throwUninitializedPropertyAccessException always throws, so setTransactionSuccessful
            // is only reached when the open helper is non-null.
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // Calling endTransaction without the success mark rolls back the handle call before
            // the error propagates.
            EntryDaoImpl.databaseOf(this.dao).endTransaction();
            throw th;
        }
        // This normal-path endTransaction commits, because setTransactionSuccessful has already
        // run on the same connection.
        EntryDaoImpl.databaseOf(this.dao).endTransaction();
        int i3 = stateB + 11;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            return unit;
        }
        EntryDaoTransactionCallable transactionCallable = null;
        transactionCallable.hashCode();
        return unit;
    }
}
