/*
 * Runs a shared Room update or delete statement inside one database transaction when invoked as a
 * Callable. call delegates to transact, which acquires the statement from summaryTaskOf(owner),
 * executes it and marks the transaction successful. transact then ends the transaction and
 * releases the statement on both the normal path and the error path. In both paths endTransaction
 * runs before release.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.concurrent.Callable;

final class FavoriteContactClearCallable implements Callable {
    /**
     * Static step counters, each kept in 0..127 by modulo 128.
     */
    private static int slot = 1;
    private static int counter;
    private FavoriteContactDaoImpl owner;

    FavoriteContactClearCallable(FavoriteContactDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        // The parity of counter + 101 picks a branch, and both branches run transact once.
        int step = counter + 101;
        slot = step % 128;
        Unit result;
        if (step % 2 == 0) {
            result = transact();
            int trap = 22 / 0;
        } else {
            result = transact();
        }

        int nextStep = counter + 103;
        slot = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((FavoriteContactClearCallable) null).superHashCode();
            return result;
        }

        return result;
    }

    private Unit transact() throws Exception {
        // acquire hands out the shared compiled statement, and it must go back to the same
        // SharedSQLiteStatement, as both exit paths do.
        SupportSQLiteStatement statement = FavoriteContactDaoImpl.summaryTaskOf(owner).acquire();
        FavoriteContactDaoImpl.access$16900(owner).beginTransaction();
        Unit result;

        try {
            statement.executeUpdateDelete();
            SupportSQLiteOpenHelper scheduler = FavoriteContactDaoImpl.access$16900(owner).getOpenHelper();
            // A null open helper makes the Kotlin intrinsic throw, so the assignment after it is
            // never reached.
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                scheduler = null;
            }

            // Without this mark, endTransaction rolls the update back; it is reached only after
            // executeUpdateDelete succeeds.
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            FavoriteContactDaoImpl.access$16900(owner).endTransaction();
            SharedSQLiteStatement shared = FavoriteContactDaoImpl.summaryTaskOf(owner);
            // Throws NullPointerException if acquire returned null, before release is called.
            Intrinsics.checkNotNullParameter(statement, "");
            shared.release(statement);
            {
            }

            throw error;
        }

        // Normal path: the transaction was marked successful, so ending it commits, and then the
        // statement is returned for reuse.
        FavoriteContactDaoImpl.access$16900(owner).endTransaction();
        SharedSQLiteStatement shared = FavoriteContactDaoImpl.summaryTaskOf(owner);
        Intrinsics.checkNotNullParameter(statement, "");
        shared.release(statement);
        {
            // Steps slot from counter modulo 128; both parity branches are empty.
            int releaseStep = counter + 69;
            slot = releaseStep % 128;
            if (releaseStep % 2 != 0) {
            } else {
            }
        }

        int endStep = slot + 123;
        counter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
