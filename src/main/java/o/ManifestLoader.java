/*
 * Inserts a batch of ItemEntity rows for an RVEExthubManifest inside one database transaction and
 * returns Unit.INSTANCE. call() hands off to loadValue. loadValue begins a transaction on the
 * database from access$13100 and inserts agents through the adapter from access$13900. It marks
 * the transaction successful through the open helper's writable database and ends it on both the
 * success and the failure path. The static stateA/stateB counters are shared by all instances and
 * kept in 0..127 by % 128.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class ManifestLoader implements Callable {

    private static int stateA = 1;
    private static int stateB = 0;
    private RVEExthubManifest manifest;
    private ItemEntity[] agents;

    /**
     * The array is kept by reference, so the insert sees any changes made to it before call()
     * runs.
     */
    ManifestLoader(RVEExthubManifest rVERpcBackgroundManifest, ItemEntity[] getuseragentArr) {
        this.manifest = rVERpcBackgroundManifest;
        this.agents = getuseragentArr;
    }

    /**
     * The result is the Unit returned by loadValue, whichever parity branch runs.
     */
    @Override
    public final Object call() throws Exception {
        Unit loadValue;
        int next = stateA + 101;
        stateB = next % 128;
        if (next % 2 == 0) {
            loadValue = loadValue();
        } else {
            loadValue = loadValue();
            ((ManifestLoader) null).superHashCode();
        }
        int after = stateA + 47;
        stateB = after % 128;
        if (after % 2 != 0) {
            int i = 22 / 0;
            return loadValue;
        }
        return loadValue;
    }

    /**
     * Order matters: the transaction starts before the insert so all rows commit together, and it
     * must be marked successful before endTransaction or the inserts are rolled back.
     */
    private Unit loadValue() throws Exception {
        stateA = (stateB + 47) % 128;
        RVEExthubManifest.access$13100(this.manifest).beginTransaction();
        try {
            RVEExthubManifest.access$13900(this.manifest).insert(this.agents);
            SupportSQLiteOpenHelper scheduler = RVEExthubManifest.access$13100(this.manifest).getOpenHelper();
            if (scheduler == null) {
                // reports the missing scheduler; the database access below then fails
                int next = stateB + 23;
                stateA = next % 128;
                if (next % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    ((ManifestLoader) null).superHashCode();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                stateB = (stateA + 5) % 128;
                scheduler = null;
            }
            // Marks the transaction opened by beginTransaction as successful, so the
            // endTransaction that follows commits the inserted rows.
            scheduler.getWritableDatabase().setTransactionSuccessful();
            Unit isprimitive = Unit.INSTANCE;
            RVEExthubManifest.access$13100(this.manifest).endTransaction();
            return isprimitive;
        } catch (Throwable th) {
            // Ending without the success mark rolls back every row inserted so far; the original
            // Throwable is then rethrown to the caller of call().
            RVEExthubManifest.access$13100(this.manifest).endTransaction();
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
