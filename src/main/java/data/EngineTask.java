package data;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

/** EngineStore's insert: the rows through its insertion adapter, in one transaction. */
final class EngineTask implements Callable<Completion> {
    private final EngineStore store;
    private final Engine[] engines;

    EngineTask(EngineStore store, Engine[] engines) {
        this.store = store;
        this.engines = engines;
    }

    @Override
    public Completion call() {
        RoomDatabase database = EngineStore.getNetworking(store);
        database.beginTransaction();
        try {
            EngineStore.getSignature(store).insert(engines);
            database.setTransactionSuccessful();
            return Completion.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
