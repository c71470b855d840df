/*
 * Inserts an array of CallbackBinder entries inside one database transaction, wrapped as a
 * Callable. call() advances the static counters indexA and indexB and then delegates to runTask.
 * runTask begins a transaction on the database returned by networkingOf(api) and inserts the array
 * through access$13100(api). It then marks the transaction successful through the open helper's
 * writable database and ends it. Each failure path ends the transaction before rethrowing, and
 * sneakyThrow lets checked throwables leave through the unchanged Callable signature.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class CallbackBinderDaoImpl$5 implements Callable {
    /**
     * Static counters shared by every instance; each update adds a constant and keeps the result
     * in 0..127 with % 128.
     */
    private static int indexA = 1;
    private static int indexB;
    private CallbackBinderDaoImpl api;
    private CallbackBinder[] bridge;

    CallbackBinderDaoImpl$5(CallbackBinderDaoImpl api, CallbackBinder[] bridge) {
        this.api = api;
        this.bridge = bridge;
    }

    @Override
    public final Object call() throws Exception {
        int seed;
        Exception e;
        try {
            seed = CallbackBinderDaoImpl$5.indexB;
        } catch (Exception ex) {
            e = ex;
            throw e;
        }
        // Example: with indexB at 0, step is 79 and indexA becomes 79; 79 is odd, so the selector
        // yields 25 and runTask runs on the first branch.
        int step = seed + 79;
        int next = step % 128;
        try {
            indexA = next;
        } catch (Exception ex) {
            e = ex;
            throw e;
        }
        Unit result;
        if ((step % 2 == 0 ? 89 : 25) != 89) {
            result = runTask();
        } else {
            try {
                result = runTask();
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            // Deliberate null dereference on this branch.
            try {
                ((CallbackBinderDaoImpl$5) null).baseHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = indexA + 41;
        CallbackBinderDaoImpl$5.indexB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    // Inserts the entry inside a transaction.
    private Unit runTask() throws Exception {
        try {
            // The transaction must be open before the insert, so the insert and the success flag
            // below commit together or roll back together.
            CallbackBinderDaoImpl.networkingOf(api).beginTransaction();
            SupportSQLiteOpenHelper scheduler;
            Throwable e;
            checkHelper: {
                try {
                    CallbackBinderDaoImpl.access$13100(api).insert(bridge);
                    scheduler = CallbackBinderDaoImpl.networkingOf(api).getOpenHelper();
                    if ((scheduler == null ? 99 : 31) == 31) {
                        break checkHelper;
                    }
                    // A null open helper is reported as an uninitialized-property error, which the
                    // catch below turns into endTransaction plus a rethrow.
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } catch (Throwable ex) {
                    e = ex;
                    CallbackBinderDaoImpl.networkingOf(api).endTransaction();
                    throw e;
                }
                int step = indexA + 57;
                CallbackBinderDaoImpl$5.indexB = step % 128;
                int parity = step % 2;
                scheduler = null;
            }
            try {
                // Setting the success flag before endTransaction is what makes endTransaction
                // commit instead of rolling back.
                scheduler.getWritableDatabase().setTransactionSuccessful();
            } catch (Throwable ex) {
                e = ex;
                CallbackBinderDaoImpl.networkingOf(api).endTransaction();
                throw e;
            }
            CallbackBinderDaoImpl.networkingOf(api).endTransaction();
            int step = indexA + 21;
            CallbackBinderDaoImpl$5.indexB = step % 128;
            int parity = step % 2;
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged and unwrapped, whether it is checked or
            // not.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the throwable escapes as unchecked; the RuntimeException return
     * type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
