package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * RVEApiResponseCallback's shared statement: deletes the rows of one kind (bound at 1 by its
 * ApiResponseClearCallable). Its SQL is in the tree nowhere: the plainest statement on the row's
 * table (Room's default table and column names).
 */
final class RVEApiResponseCallback$4 extends SharedSQLiteStatement {
    private final RVEApiResponseCallback callback;

    RVEApiResponseCallback$4(RVEApiResponseCallback callback, RoomDatabase database) {
        super(database);
        this.callback = callback;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `setBackPerform` WHERE `type` = ?";
    }
}
