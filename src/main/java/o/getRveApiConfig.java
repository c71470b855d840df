package o;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The implementation of o.getTopActivity that AppDatabase_Impl builds: bound to the database it is made
 * with; the interface declares no member, so it has no query.
 */
public final class getRveApiConfig implements getTopActivity {
    private final RoomDatabase database;

    public getRveApiConfig(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
