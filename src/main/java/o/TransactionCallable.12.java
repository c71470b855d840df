package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import kotlin.Unit;
final class TransactionCallable implements Callable {
    private TrackWatchDogDao owner;
    private TrackWatchDogProxy[] proxies;

    TransactionCallable(TrackWatchDogDao trackWatchDogDao, TrackWatchDogProxy[] trackWatchDogProxyArray) {
        this.owner = trackWatchDogDao;
        this.proxies = trackWatchDogProxyArray;
    }

    @Override
    public final Object call() throws Exception {
        return this.execute();
    }

    private Unit execute() throws Exception {
        try {
            TrackWatchDogDao.access$13900(this.owner).beginTransaction();
            try {
                TrackWatchDogDao.access$16900(this.owner).insert(this.proxies);
                SupportSQLiteOpenHelper scheduler = TrackWatchDogDao.access$13900(this.owner).getOpenHelper();
                // The open helper has to be initialized before the transaction can be marked successful.
                if (scheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                scheduler.getWritableDatabase().setTransactionSuccessful();
            }
            catch (Throwable throwable) {
                TrackWatchDogDao.access$13900(this.owner).endTransaction();
                throw throwable;
            }
            Unit unitValue = Unit.INSTANCE;
            TrackWatchDogDao.access$13900(this.owner).endTransaction();
            return unitValue;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
