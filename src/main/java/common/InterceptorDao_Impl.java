package common;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;


/**
 * The implementation of common.InterceptorDao that SensitiveAppDatabase_Impl builds: bound to the database it
 * is made with; the interface declares no member, so it has no query.
 */
public final class InterceptorDao_Impl implements InterceptorDao {
    private final RoomDatabase database;

    public InterceptorDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> write() {
        return Collections.emptyList();
    }
}
