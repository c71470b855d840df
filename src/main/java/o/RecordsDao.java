package o;

import androidx.room.RoomDatabase;

/**
 * The stored records' DAO (DEVELOPERS.md step 3, from its caller): o/CursorRowsTask.java runs its row query on
 * this DAO's database and reads each row as an o.RecordEntry. The query's text and the DAO's other statements are
 * shown by no file, so only the database it holds is written.
 */
public final class RecordsDao {
    private final RoomDatabase database;

    public RecordsDao(RoomDatabase database) {
        this.database = database;
    }

    static RoomDatabase access$13100(RecordsDao dao) {
        return dao.database;
    }
}
