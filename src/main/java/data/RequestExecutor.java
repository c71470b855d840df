package data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/** Room's CoroutinesRoom under the name EngineStore calls: `write` runs in a transaction, `execute` queries. */
final class RequestExecutor {
    private RequestExecutor() {
    }

    static Object write(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    static Object execute(RoomDatabase database, CancellationSignal signal, Callable callable,
            Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}
