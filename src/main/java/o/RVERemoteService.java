package o;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The implementation of o.sendMessageToServer that AppDatabase_Impl builds: bound to the database it is made
 * with; the interface declares no member, so it has no query.
 */
public final class RVERemoteService implements sendMessageToServer {
    private final RoomDatabase database;

    public RVERemoteService(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
