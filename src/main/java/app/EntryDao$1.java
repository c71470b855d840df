package app;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class EntryDao$1 implements Callable {
    private static int indexA = 1;
    private static int indexB;
    private EntryDao api;
    private Entry bridge;

    EntryDao$1(EntryDao api, Entry bridge) {
        this.api = api;
        this.bridge = bridge;
    }

    @Override
    public final Object call() throws Exception {
        int seed;
        Exception e;
        try {
            seed = EntryDao$1.indexB;
        } catch (Exception ex) {
            e = ex;
            throw e;
        }
        int step = seed + 79;
        int next = step % 128;
        try {
            indexA = next;
        } catch (Exception ex) {
            e = ex;
            throw e;
        }
        Void result;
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
                ((EntryDao$1) null).baseHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = indexA + 41;
        EntryDao$1.indexB = nextStep % 128;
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
    private Void runTask() throws Exception {
        try {
            api.database.beginTransaction();
            SupportSQLiteOpenHelper scheduler;
            Throwable e;
            checkHelper: {
                try {
                    api.insertAdapter.insert(bridge);
                    scheduler = api.database.getOpenHelper();
                    if ((scheduler == null ? 99 : 31) == 31) {
                        break checkHelper;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } catch (Throwable ex) {
                    e = ex;
                    api.database.endTransaction();
                    throw e;
                }
                int step = indexA + 57;
                EntryDao$1.indexB = step % 128;
                int parity = step % 2;
                scheduler = null;
            }
            try {
                scheduler.getWritableDatabase().setTransactionSuccessful();
            } catch (Throwable ex) {
                e = ex;
                api.database.endTransaction();
                throw e;
            }
            api.database.endTransaction();
            int step = indexA + 21;
            EntryDao$1.indexB = step % 128;
            int parity = step % 2;
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
