package o;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DispatcherHelper {
    public static final CoroutineDispatcher getQueryDispatcher(UtilNetworking utilNetworking) {
        Object dispatcher;
        NullChecks.requireParameter(utilNetworking, "");
        Map<String, Object> map = utilNetworking.sharedObjects;
        Object cached = map.get("QueryDispatcher");
        if (cached == null) {
            Executor executor = utilNetworking.queryExecutor;
            Executor checkedExecutor = executor;
            if (executor == null) {
                NullChecks.throwUninitialized("");
                checkedExecutor = null;
            }
            cached = ExecutorsKt.from(checkedExecutor);
            map.put("QueryDispatcher", cached);
            if (cached != null) {
                dispatcher = cached;
                NullChecks.requireNonNull(dispatcher);
                return (CoroutineDispatcher) dispatcher;
            }
        }
        dispatcher = cached;
        NullChecks.requireNonNull(dispatcher);
        return (CoroutineDispatcher) dispatcher;
    }

    public static final CoroutineDispatcher getTransactionDispatcher(UtilNetworking utilNetworking) {
        Object dispatcher;
        NullChecks.requireParameter(utilNetworking, "");
        Map<String, Object> map = utilNetworking.sharedObjects;
        Object cached = map.get("TransactionDispatcher");
        if (cached == null) {
            Executor executor = utilNetworking.transactionExecutor;
            Executor checkedExecutor = executor;
            if (executor == null) {
                NullChecks.throwUninitialized("");
                checkedExecutor = null;
            }
            cached = ExecutorsKt.from(checkedExecutor);
            map.put("TransactionDispatcher", cached);
            if (cached != null) {
                dispatcher = cached;
                NullChecks.requireNonNull(dispatcher);
                return (CoroutineDispatcher) dispatcher;
            }
        }
        dispatcher = cached;
        NullChecks.requireNonNull(dispatcher);
        return (CoroutineDispatcher) dispatcher;
    }
}
