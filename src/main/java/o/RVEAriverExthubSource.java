package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO that AppDatabase_Impl hands out as getExthubSource(), implemented by o.getHandlers:
 * written from that implementation's overrides.
 */
public interface RVEAriverExthubSource {
    Object queryKeys(setAppxVersionInWorker.ReadStatus status, Continuation<? super List<String>> continuation);

    Flow<List<setAppxVersionInWorker>> write();

    Object read(Continuation<? super String> continuation);

    Object writeKey(String key, Continuation<? super Unit> continuation);

    Object write(List<String> keys, String key, Continuation<? super Unit> continuation);

    Object update(setAppxVersionInWorker.ReadStatus first, boolean flag, setAppxVersionInWorker.ReadStatus second,
            Continuation<? super Unit> continuation);

    Object insertAll(setAppxVersionInWorker[] entries, Continuation<? super Unit> continuation);
}
