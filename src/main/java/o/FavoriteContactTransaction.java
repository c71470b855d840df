/*
 * Runs one favorite-contact write inside a database transaction when called. The owner's database
 * begins the transaction, the owner's handler receives the contact, and the writable database from
 * the open helper is marked successful. The transaction is ended on both the normal path and the
 * failure path, so it is never left open. The call always yields null.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.util.concurrent.Callable;

final class FavoriteContactTransaction implements Callable {
    // Counters advanced on each pass; their values are not otherwise used.
    private static int branchCounter = 1;
    private static int branchSeed;
    private FavoriteContactDaoImpl owner;
    private FavoriteContact contact;

    FavoriteContactTransaction(FavoriteContactDaoImpl owner, FavoriteContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final Object call() throws Exception {
        int i = branchSeed + 47;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Always null, since runTransaction returns Void; that null becomes the result of call.
        Object runTransaction = runTransaction();
        try {
            int i3 = branchCounter + 101;
            branchSeed = i3 % 128;
            boolean z = i3 % 2 != 0;
            return runTransaction;
        } catch (Exception e) {
            throw e;
        }
    }

    private Void runTransaction() throws Exception {
        // Begun before the handler runs so that its write falls inside this transaction.
        FavoriteContactDaoImpl.access$16900(this.owner).beginTransaction();
        try {
            FavoriteContactDaoImpl.access$13100(this.owner).handle(this.contact);
            SupportSQLiteOpenHelper threadScheduler = FavoriteContactDaoImpl.access$16900(this.owner).getOpenHelper();
            boolean z = true;
            if (threadScheduler == null) {
                z = false;
            }
            // A missing open helper makes throwUninitializedPropertyAccessException throw, so the
            // lines after it do not run and the catch below ends the transaction.
            if (!z) {
                int i = branchCounter + 73;
                branchSeed = i % 128;
                int i2 = i % 2;
                Intrinsics.throwUninitializedPropertyAccessException("");
                int i3 = branchCounter + 77;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                threadScheduler = null;
            }
            // Without this mark, endTransaction rolls the handler's write back instead of
            // committing it.
            threadScheduler.getWritableDatabase().setTransactionSuccessful();
        } catch (Throwable th) {
            FavoriteContactDaoImpl.access$16900(this.owner).endTransaction();
            throw th;
        }
        FavoriteContactDaoImpl.access$16900(this.owner).endTransaction();
        return null;
    }
}
