/*
 * Runs a subclass-supplied update or delete statement, built from createQuery, for one entity or
 * an array. It binds each entity into the shared compiled statement and returns how many rows
 * changed.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEntityUpdater<T> extends SharedSQLiteStatement {
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    @Override // o.SharedStatement
    protected abstract String createQuery();

    public AbstractEntityUpdater(RoomDatabase utilNetworking) {
        super(utilNetworking);
        Intrinsics.checkNotNullParameter(utilNetworking, "");
    }

    public final int update(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // The affected-row count is computed here, and the finally block still releases the
            // statement before the method returns.
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int updateAll(T[] entities) {
        Intrinsics.checkNotNullParameter(entities, "");
        SupportSQLiteStatement statement = acquire();
        try {
            int i = 0;
            for (T entity : entities) {
                bind(statement, entity);
                // Row counts add up across entities: three entities matching 1, 0 and 2 rows
                // return 3, and an empty array returns 0.
                i += statement.executeUpdateDelete();
            }
            return i;
        } finally {
            release(statement);
        }
    }
}
