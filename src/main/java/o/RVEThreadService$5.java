package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * RVEThreadService's clear: the shared statement that queryAll runs (RVEThreadService$2). Its SQL
 * is in the tree nowhere: the plainest statement on the row's table (Room's default table name).
 */
final class RVEThreadService$5 extends SharedSQLiteStatement {
    private final RVEThreadService service;

    RVEThreadService$5(RVEThreadService service, RoomDatabase database) {
        super(database);
        this.service = service;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ARiverTrackWatchDogEventConstant`";
    }
}
