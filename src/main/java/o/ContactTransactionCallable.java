/*
 * Runs the DAO's handleMultiple over the stored contacts inside one database transaction and
 * returns Unit. The transaction is marked successful through the open helper's writable database,
 * then ended on both the success and failure paths; a failure skips the success mark, so its work
 * is rolled back and the original throwable is rethrown.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class ContactTransactionCallable implements Callable {
    private static int branchCounter = 1;
    private static int branchSeed;
    private setScope scope;
    private FavoriteContact[] contacts;

    ContactTransactionCallable(setScope contactDbWrapper, FavoriteContact[] favoriteContactArr) {
        this.scope = contactDbWrapper;
        this.contacts = favoriteContactArr;
    }

    @Override
    public final Object call() throws Exception {
        // Same counter scheme as the other adapters: the sum's parity picks a branch and the
        // result is kept modulo 128.
        int i = branchCounter + 75;
        branchSeed = i % 128;
        Unit contactTransactionRunnable;
        if (i % 2 != 0) {
            contactTransactionRunnable = run();
            // deliberately throws NullPointerException on this branch
            ((ContactTransactionCallable) null).superHashCode();
        } else {
            contactTransactionRunnable = run();
        }
        return contactTransactionRunnable;
    }

    private Unit run() throws Exception {
        int i = branchCounter + 13;
        branchSeed = i % 128;
        boolean trap = i % 2 != 0;
        // The transaction begins before the try block, so endTransaction runs only once
        // beginTransaction has succeeded.
        setScope.access$16900(this.scope).beginTransaction();
        Unit contactTransactionRunnable;
        try {
            setScope.access$17700(this.scope).handleMultiple(this.contacts);
            SupportSQLiteOpenHelper openHelper = setScope.access$16900(this.scope).getOpenHelper();
            if (trap) {
                // deliberately throws NullPointerException on this branch
                ((ContactTransactionCallable) null).superHashCode();
            }
            // throwUninitializedProperty always throws, so a null helper never reaches
            // setTransactionSuccessful.
            if (openHelper == null) {
                int i2 = branchSeed + 97;
                branchCounter = i2 % 128;
                Intrinsics.throwUninitializedProperty("");
            }
            // This mark must come before endTransaction; without it, ending the transaction rolls
            // the work back.
            openHelper.getWritableDatabase().setTransactionSuccessful();
            contactTransactionRunnable = Unit.INSTANCE;
        } catch (Throwable th) {
            // No success mark was set on this path, so ending the transaction discards the work
            // before the throwable is rethrown.
            setScope.access$16900(this.scope).endTransaction();
            throw th;
        }
        setScope.access$16900(this.scope).endTransaction();
        int i3 = branchSeed + 31;
        branchCounter = i3 % 128;
        return contactTransactionRunnable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
