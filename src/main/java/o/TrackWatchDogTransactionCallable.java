/*
 * Inserts an array of TrackWatchDogProxy entries inside one database transaction when called, and
 * returns Unit. Begin and end go through the owner's database accessor, and the rows go through
 * its insert adapter. The transaction is marked successful only after the insert, so a failing
 * insert ends the transaction without that mark.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import kotlin.Unit;
final class TrackWatchDogTransactionCallable implements Callable {
    private onConsoleViewCreated owner;
    private TrackWatchDogProxy[] proxies;

    TrackWatchDogTransactionCallable(onConsoleViewCreated trackWatchDogDao, TrackWatchDogProxy[] trackWatchDogProxyArray) {
        this.owner = trackWatchDogDao;
        this.proxies = trackWatchDogProxyArray;
    }

    @Override
    public final Object call() throws Exception {
        return this.execute();
    }

    private Unit execute() throws Exception {
        try {
            onConsoleViewCreated.networkUtilOf(this.owner).beginTransaction();
            try {
                onConsoleViewCreated.signatureReaderOf(this.owner).insert(this.proxies);
                SupportSQLiteOpenHelper scheduler = onConsoleViewCreated.networkUtilOf(this.owner).getOpenHelper();
                // The open helper has to be initialized before the transaction can be marked successful.
                if (scheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                scheduler.getWritableDatabase().setTransactionSuccessful();
            }
            catch (Throwable throwable) {
                // On failure the transaction is ended before rethrowing. Without the success mark,
                // ending it rolls back instead of leaving it open.
                onConsoleViewCreated.networkUtilOf(this.owner).endTransaction();
                throw throwable;
            }
            Unit unitValue = Unit.INSTANCE;
            // On the success path endTransaction runs after setTransactionSuccessful, which
            // commits the inserted rows.
            onConsoleViewCreated.networkUtilOf(this.owner).endTransaction();
            return unitValue;
        }
        catch (Throwable throwable) {
            // Checked exceptions, including one from endTransaction, pass out unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
