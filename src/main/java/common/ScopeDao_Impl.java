package common;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;


/**
 * The implementation of common.ScopeDao that SensitiveAppDatabase_Impl builds: bound to the database it
 * is made with; the interface declares no member, so it has no query.
 */
public final class ScopeDao_Impl implements ScopeDao {
    private final RoomDatabase database;

    public ScopeDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> requiredTypes() {
        return Collections.emptyList();
    }
}
