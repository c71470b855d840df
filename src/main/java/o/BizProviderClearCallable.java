/*
 * Runs the provider's shared statement once inside a database transaction and returns Unit. call()
 * delegates to readTransaction(), which acquires the statement from getWrite and begins a
 * transaction on getNetworking's RoomDatabase. It then executes the statement and marks success
 * through the open helper's writable database. Finally it ends the transaction and releases the
 * statement, on both the success and the failure path of the inner try.
 * RVEBizProvider.filterResult passes an instance to CoroutinesRoom.execute.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class BizProviderClearCallable implements Callable {
    private static int sKeyB;
    private static int counter = 1;
    private RVEBizProvider provider;

    BizProviderClearCallable(RVEBizProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() throws Exception {
        int step = sKeyB + 123;
        counter = step % 128;
        Unit result;
        if (step % 2 == 0) {
            result = readTransaction();
            ((BizProviderClearCallable) null).superHashCode();
        } else {
            result = readTransaction();
        }
        int next = counter + 109;
        sKeyB = next % 128;
        return result;
    }

    private Unit readTransaction() throws Exception {
        try {
            int step = sKeyB + 23;
            counter = step % 128;
            // acquire() hands out the shared compiled statement, or a fresh one if it is busy, and
            // it is taken before the transaction begins; both exits of the inner try give it back
            // with release() so it can be reused.
            SupportSQLiteStatement statement = RVEBizProvider.getWrite(provider).acquire();
            RVEBizProvider.getNetworking(provider).beginTransaction();
            Unit result;
            try {
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper helper = RVEBizProvider.getNetworking(provider).getOpenHelper();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    helper = null;
                }
                // Without this mark, endTransaction rolls the executed statement back.
                helper.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                RVEBizProvider.getNetworking(provider).endTransaction();
                SharedSQLiteStatement future = RVEBizProvider.getWrite(provider);
                Intrinsics.checkNotNullParameter(statement, "");
                future.release(statement);
                    {
                }
                throw t;
            }
            RVEBizProvider.getNetworking(provider).endTransaction();
            SharedSQLiteStatement future = RVEBizProvider.getWrite(provider);
            Intrinsics.checkNotNullParameter(statement, "");
            future.release(statement);
            {
                int next = sKeyB + 39;
                counter = next % 128;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws the argument as an unchecked type, so checked exceptions leave call() unwrapped; it
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
