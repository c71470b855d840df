package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * setAvailable's clear: the shared statement that its filter(Continuation) runs. Its SQL is in
 * the tree nowhere: the plainest statement on the row's table (Room's default table name).
 */
final class setAvailable$3 extends SharedSQLiteStatement {
    private final setAvailable dao;

    setAvailable$3(setAvailable dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `getAppxVersionInWorker`";
    }
}
