/*
 * Runs a subclass-supplied insert for one entity or an array of entities. It borrows the shared
 * compiled statement from SharedSQLiteStatement and binds each entity into it with bind before
 * executing.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEntityInserter<T> extends SharedSQLiteStatement {
    /**
     * Called once per entity on the same reused statement, so it must set every argument each
     * time.
     */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public AbstractEntityInserter(RoomDatabase utilNetworking) {
        super(utilNetworking);
        Intrinsics.checkNotNullParameter(utilNetworking, "");
    }

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            // Releasing in finally returns the statement even when bind or the insert throws.
            release(statement);
        }
    }

    public final void insertAll(T[] entities) {
        Intrinsics.checkNotNullParameter(entities, "");
        SupportSQLiteStatement statement = acquire();
        try {
            // An empty array acquires and releases the statement without inserting anything.
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
