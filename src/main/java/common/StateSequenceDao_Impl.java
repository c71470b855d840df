package common;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;


/**
 * The implementation of common.StateSequenceDao that SensitiveAppDatabase_Impl builds: bound to the database it
 * is made with; the interface declares no member, so it has no query.
 */
public final class StateSequenceDao_Impl implements StateSequenceDao {
    private final RoomDatabase database;

    public StateSequenceDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> requiredTypes() {
        return Collections.emptyList();
    }
}
