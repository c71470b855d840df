/*
 * Inserts an array of favorite contacts as one committed write and returns Kotlin's Unit, wrapped
 * as a Callable so the work can be handed to an executor. call passes control to saveContacts.
 * saveContacts begins a transaction on the owner's database and inserts the whole array through an
 * object taken from the owner. It then marks the writable database's transaction successful, and
 * ends the transaction in a finally block.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class ContactSaveCallable implements Callable {
    /**
     * Static, so every instance shares it; each update takes the sum modulo 128, which keeps the
     * value between 0 and 127.
     */
    private static int callCounter;
    private static int callCounterNext = 1;
    private FavoriteContactDaoImpl owner;
    private FavoriteContact[] contacts;

    ContactSaveCallable(FavoriteContactDaoImpl owner, FavoriteContact[] contacts) {
        this.owner = owner;
        this.contacts = contacts;
    }

    @Override
    public final Object call() throws Exception {
        Unit result;
        int step = callCounter + 85;
        callCounterNext = step % 128;
        if (step % 2 != 0) {
            result = saveContacts();
        } else {
            result = saveContacts();
            ((ContactSaveCallable) null).superHashCode();
        }
        int next = callCounterNext + 3;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 23 / 0;
            return result;
        }
        return result;
    }

    // Inserts the contacts inside a database transaction.
    private Unit saveContacts() throws Exception {
        int step = callCounterNext + 93;
        callCounter = step % 128;
        // Begun before the insert so the rows and the success mark fall in one transaction; if
        // insert throws, the success mark is skipped and endTransaction in finally rolls the rows
        // back.
        FavoriteContactDaoImpl.access$16900(owner).beginTransaction();
        Unit result;
        try {
            FavoriteContactDaoImpl.access$17700(owner).insert(contacts);
            SupportSQLiteOpenHelper db = FavoriteContactDaoImpl.access$16900(owner).getOpenHelper();
            // A null open helper raises Kotlin's uninitialized-property exception instead of
            // committing, and the finally block still ends the transaction.
            if (db == null) {
                int check = callCounter + 67;
                callCounterNext = check % 128;
                if (check % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    int unreachable = 96 / 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                db = null;
            }
            db.getWritableDatabase().setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            FavoriteContactDaoImpl.access$16900(owner).endTransaction();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
