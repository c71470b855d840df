/*
 * Runs the shared write statement of a DatabaseOps for one type inside a transaction. executeWrite
 * acquires the statement and binds the type name, or NULL, as its only argument. It then executes
 * it as an update or delete and commits. On every path it ends the transaction and then releases
 * the statement, so later calls can reuse it.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class DatabaseOpsWriteCallable implements Callable {
    private static int searchIndex = 1;
    private static int itemIndex = 0;

    private DatabaseOps owner;
    private setBackPerform.Type type;

    DatabaseOpsWriteCallable(DatabaseOps owner, setBackPerform.Type type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object call() throws Exception {
        int step = searchIndex + 57;
        itemIndex = step % 128;
        Unit result;
        if (step % 2 == 0) {
            result = executeWrite();
        } else {
            result = executeWrite();
            int zero = 72 / 0;
        }
        step = itemIndex + 85;
        searchIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    private Unit executeWrite() throws Exception {
        // acquire returns the cached compiled statement when it is free; the release calls below
        // are what let the next write reuse it instead of compiling another.
        SupportSQLiteStatement statement = this.owner.writeStatement.acquire();
        if (this.type != null) {
            // enumToString throws IllegalArgumentException for any type other than Profile, before
            // a transaction is opened.
            statement.bindString(1, DatabaseOps.enumToString(this.type));
        } else {
            statement.bindNull(1);
            int step = itemIndex + 105;
            searchIndex = step % 128;
            int parity = step % 2;
        }
        this.owner.networking.beginTransaction();
        Unit result;
        try {
            // The returned row count is discarded; success is signalled only through
            // setTransactionSuccessful.
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = this.owner.networking.getOpenHelper();
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable thrown) {
            // On failure the transaction is ended before the statement is released, the same order
            // as the success path below.
            this.owner.networking.endTransaction();
            SharedSQLiteStatement future = this.owner.writeStatement;
            Intrinsics.checkNotNullParameter(statement, "");
            future.release(statement);
                {
                int step = itemIndex + 107;
                searchIndex = step % 128;
                int parity = step % 2;
            }
            throw thrown;
        }
        this.owner.networking.endTransaction();
        SharedSQLiteStatement future = this.owner.writeStatement;
        Intrinsics.checkNotNullParameter(statement, "");
        future.release(statement);
            {
        }
        return result;
    }
}
