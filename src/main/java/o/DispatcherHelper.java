/*
 * Turns a RoomDatabase's query and transaction executors into coroutine dispatchers and caches
 * each one in the database's backing field map. Later calls for the same database therefore return
 * the same dispatcher object. Both methods follow the same steps: look up the key, build the
 * dispatcher on a miss, store it, and return it.
 */
package o;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DispatcherHelper {
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase utilNetworking) {
        Object dispatcher;
        Intrinsics.checkNotNullParameter(utilNetworking, "");
        Map<String, Object> map = utilNetworking.getBackingFieldMap();
        Object cached = map.get("QueryDispatcher");
        // On a miss, the dispatcher is built from the query executor with ExecutorsKt.from and
        // stored under "QueryDispatcher"; on a hit, the code goes straight to the cast below.
        if (cached == null) {
            Executor executor = utilNetworking.getQueryExecutor();
            Executor checkedExecutor = executor;
            if (executor == null) {
                // A null executor ends here with UninitializedPropertyAccessException, so nothing
                // is cached for that key.
                Intrinsics.throwUninitializedPropertyAccessException("");
                checkedExecutor = null;
            }
            cached = ExecutorsKt.from(checkedExecutor);
            map.put("QueryDispatcher", cached);
            if (cached != null) {
                dispatcher = cached;
                Intrinsics.checkNotNull(dispatcher);
                return (CoroutineDispatcher) dispatcher;
            }
        }
        dispatcher = cached;
        Intrinsics.checkNotNull(dispatcher);
        return (CoroutineDispatcher) dispatcher;
    }

    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase utilNetworking) {
        Object dispatcher;
        Intrinsics.checkNotNullParameter(utilNetworking, "");
        Map<String, Object> map = utilNetworking.getBackingFieldMap();
        Object cached = map.get("TransactionDispatcher");
        // Works like the query path but is keyed by "TransactionDispatcher" and built from the
        // transaction executor, so the two dispatchers are cached separately.
        if (cached == null) {
            Executor executor = utilNetworking.getTransactionExecutor();
            Executor checkedExecutor = executor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                checkedExecutor = null;
            }
            cached = ExecutorsKt.from(checkedExecutor);
            map.put("TransactionDispatcher", cached);
            if (cached != null) {
                dispatcher = cached;
                Intrinsics.checkNotNull(dispatcher);
                return (CoroutineDispatcher) dispatcher;
            }
        }
        dispatcher = cached;
        Intrinsics.checkNotNull(dispatcher);
        return (CoroutineDispatcher) dispatcher;
    }
}
