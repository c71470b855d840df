/*
 * Runs one parameterised update or delete statement inside a database transaction when called,
 * binding an id and a version, and returns Unit. The statement is borrowed from the owner's shared
 * statement holder and handed back on both the normal and the exception path, so the holder can
 * reuse it. The transaction commits only if execution and marking success both finish; otherwise
 * endTransaction runs without success and rolls it back.
 */
package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class EntryUpdateCallable implements Callable {

    private unAvaliableRequest owner;
    private long id;
    private int version;

    EntryUpdateCallable(unAvaliableRequest owner, long id, int version) {
        this.owner = owner;
        this.id = id;
        this.version = version;
    }

    // Control-flow counters; their parity values are never used.
    private static int flowBase = 1;
    private static int flowState;

    @Override
    public final Object call() throws Exception {
        // With flowBase at its initial 1, step is 54; runUpdate then sets flowBase to 93, so next
        // is 194 and flowState ends at 66, none of which affects the result.
        int step = flowBase + 53;
        flowState = step % 128;
        int parity = step % 2;
        Unit result = runUpdate();
        int next = flowBase + 101;
        flowState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    private Unit runUpdate() throws Exception {
        // Positions 1 and 3 both take the id and position 2 takes the version widened to long;
        // this order must match the placeholders in the statement's SQL.
        SupportSQLiteStatement compileStatement = unAvaliableRequest.tagProviderOf(this.owner).acquire();
        compileStatement.bindLong(1, this.id);
        compileStatement.bindLong(2, (long) this.version);
        compileStatement.bindLong(3, this.id);
        unAvaliableRequest.networkingOf(this.owner).beginTransaction();
        Unit result;
        try {
            compileStatement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = unAvaliableRequest.networkingOf(this.owner).getOpenHelper();
            // The open helper must be initialised; this throws when it is not
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Ends the transaction unmarked, which rolls back the update, then returns the
            // statement before rethrowing the original error.
            unAvaliableRequest.networkingOf(this.owner).endTransaction();
            SharedSQLiteStatement sharedStatement = unAvaliableRequest.tagProviderOf(this.owner);
            Intrinsics.checkNotNull(compileStatement, "");
            sharedStatement.release(compileStatement);
            throw e;
        }
        unAvaliableRequest.networkingOf(this.owner).endTransaction();
        SharedSQLiteStatement sharedStatement = unAvaliableRequest.tagProviderOf(this.owner);
        Intrinsics.checkNotNull(compileStatement, "");
        // Releases the shared statement when it is the cached one
        sharedStatement.release(compileStatement);
        {
            int step = flowState + 39;
            flowBase = step % 128;
            int parity = step % 2;
        }
        int step = flowBase + 11;
        flowState = step % 128;
        int parity = step % 2;
        return result;
    }
}
