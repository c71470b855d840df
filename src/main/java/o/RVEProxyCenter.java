package o;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import common.ProxyCenterDao;
/**
 * The implementation of common.ProxyCenterDao that SensitiveAppDatabase_Impl builds: bound to the database it
 * is made with; the interface declares no member, so it has no query.
 */
public final class RVEProxyCenter implements ProxyCenterDao {
    private final RoomDatabase database;

    public RVEProxyCenter(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> read() {
        return Collections.emptyList();
    }
}
