package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

/**
 * getGlobalHandler's deletion adapter: deletes an ActionListItem row by its id (the key that its
 * insertion adapter, getGlobalHandler$2, binds first). Its SQL is in the tree nowhere: the
 * plainest statement on the row's table (Room's default table and column names).
 */
final class getGlobalHandler$4 extends EntityDeletionOrUpdateAdapter<ActionListItem> {
    private final getGlobalHandler handler;

    getGlobalHandler$4(getGlobalHandler handler, RoomDatabase database) {
        super(database);
        this.handler = handler;
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM `ActionListItem` WHERE `id` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, ActionListItem entity) {
        statement.bindLong(1, entity.getId());
    }
}
