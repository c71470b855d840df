package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEntityInserter<T> extends SharedStatement {
    protected abstract void bind(SqlStatement statement, T entity);

    public AbstractEntityInserter(UtilNetworking utilNetworking) {
        super(utilNetworking);
        Intrinsics.checkNotNullParameter(utilNetworking, "");
    }

    public final void insert(T entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insertAll(T[] entities) {
        Intrinsics.checkNotNullParameter(entities, "");
        SqlStatement statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
