package data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** Room's insertion adapter under the name EngineStore uses. */
public abstract class SignatureFactory<T> extends EntityInsertionAdapter<T> {
    protected SignatureFactory(RoomDatabase database) {
        super(database);
    }
}
