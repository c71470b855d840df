/*
 * Binds one string, or SQL NULL, to a shared Room update statement and runs it in a transaction
 * when called. execute acquires the statement from access$13900(owner), binds value, begins a
 * transaction on access$16900(owner), executes the statement and marks the transaction successful.
 * It then ends the transaction and releases the statement, whether or not execution failed. call
 * returns what execute returns, which is null.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class UpdateStringCallable implements Callable {
    private static int counter = 1;
    private static int slot;
    private FavoriteContactDaoImpl owner;
    /**
     * Value for the statement's placeholder; it may be null.
     */
    private String value;

    UpdateStringCallable(FavoriteContactDaoImpl owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        // The parity of counter + 15 picks a branch, and both branches run execute once.
        int step = counter + 15;
        slot = step % 128;
        Void result;
        if (step % 2 != 0) {
            result = execute();
            int trap = 69 / 0;
        } else {
            result = execute();
        }

        return result;
    }

    private Void execute() throws Exception {
        // The shared compiled statement must be released back to access$13900(owner), which both
        // exit paths do.
        SupportSQLiteStatement statement = FavoriteContactDaoImpl.access$13900(owner).acquire();
        String bound = value;
        // A null value goes through bindNull instead of bindString, with the index chosen by the
        // parity of slot + 31.
        if (bound == null) {
            int step = slot + 31;
            counter = step % 128;
            if (step % 2 == 0) {
                statement.bindNull(0);
            } else {
                statement.bindNull(1);
            }
        } else {
            // SQLite parameter indexes start at 1, so this fills the first placeholder.
            statement.bindString(1, bound);
        }

        FavoriteContactDaoImpl.access$16900(owner).beginTransaction();

        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = FavoriteContactDaoImpl.access$16900(owner).getOpenHelper();
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }

            // Marks success only after executeUpdateDelete returns, so endTransaction commits.
            scheduler.getWritableDatabase().setTransactionSuccessful();
        } catch (Throwable error) {
            // On failure the transaction is ended without the success mark, which rolls it back;
            // the statement is then released and the error is rethrown.
            FavoriteContactDaoImpl.access$16900(owner).endTransaction();
            SharedSQLiteStatement shared = FavoriteContactDaoImpl.access$13900(owner);
            Intrinsics.checkNotNullParameter(statement, "");
            shared.release(statement);
            {
                int releaseStep = counter + 65;
                slot = releaseStep % 128;
                int releaseParity = releaseStep % 2;
            }

            throw error;
        }

        // Normal path: ending the marked transaction commits it, and then the statement is
        // released for reuse.
        FavoriteContactDaoImpl.access$16900(owner).endTransaction();
        SharedSQLiteStatement shared = FavoriteContactDaoImpl.access$13900(owner);
        Intrinsics.checkNotNullParameter(statement, "");
        shared.release(statement);
        {
            int releaseStep = counter + 77;
            slot = releaseStep % 128;
            int releaseParity = releaseStep % 2;
        }

        // A Void callable has no value to return, so the result is always null.
        return null;
    }
}
