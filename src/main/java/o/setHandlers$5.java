package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * setHandlers' deletion adapter: deletes a KeyValue row by its key (the column that the
 * insertion adapter binds first). Its SQL is in the tree nowhere: the plainest statement on the
 * row's table (Room's default table and column names: the class's and the fields').
 */
final class setHandlers$5 extends EntityDeletionOrUpdateAdapter<KeyValue> {
    private final setHandlers dao;

    setHandlers$5(setHandlers dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM `KeyValue` WHERE `key` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, KeyValue entity) {
        if (entity.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getKey());
        }
    }
}
