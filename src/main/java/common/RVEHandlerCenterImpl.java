package common;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import o.RVEHandlerCenter;

/** The implementation of o.RVEHandlerCenter that SensitiveAppDatabase_Impl builds. */
public final class RVEHandlerCenterImpl implements RVEHandlerCenter {
    private final RoomDatabase database;

    public RVEHandlerCenterImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> write() {
        return Collections.emptyList();
    }
}
