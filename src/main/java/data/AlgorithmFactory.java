package data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/** Room's deletion adapter under the name EngineStore uses. */
public abstract class AlgorithmFactory<T> extends EntityDeletionOrUpdateAdapter<T> {
    protected AlgorithmFactory(RoomDatabase database) {
        super(database);
    }
}
