package o;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import common.ProxyCenterDao;
/**
 * The implementation of common.ProxyCenterDao that SensitiveAppDatabase_Impl builds: bound to the database it
 * is made with; the interface declares no member, so it has no query. Its pieces in the tree (o/RVEProxyCenter$1.java,
 * the one-row BaseRenderImpl reader; o/BaseRenderQueryCallable.java, the list reader; o/StringDecoder.java, the
 * row's deletion adapter by msisdn) read the database
 * through getDatabase; no member uses them.
 */
public final class RVEProxyCenter implements ProxyCenterDao {
    private final RoomDatabase database;

    public RVEProxyCenter(RoomDatabase database) {
        this.database = database;
    }

    static RoomDatabase getDatabase(RVEProxyCenter center) {
        return center.database;
    }

    public static List<Class<?>> read() {
        return Collections.emptyList();
    }
}
