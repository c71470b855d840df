package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The implementation of o.sendMessageToServer that AppDatabase_Impl builds: bound to the database it is made
 * with; the interface declares no member, so it has no query. It keeps its table's adapters (a row of o.RowData), as
 * Room's implementations do.
 */
public final class RVERemoteService implements sendMessageToServer {
    private final RoomDatabase database;
    /** Its table's insertion adapter (o/TableRowBinder.java) and deletion adapter (o/RVERemoteService$5.java). */
    final EntityInsertionAdapter<?> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<?> deletionAdapter;

    public RVERemoteService(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TableRowBinder(this, database);
        this.deletionAdapter = new RVERemoteService$5(this, database);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
