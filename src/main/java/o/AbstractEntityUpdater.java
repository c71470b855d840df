package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEntityUpdater<T> extends SharedStatement {
    protected abstract void bind(SqlStatement statement, T entity);

    @Override // o.SharedStatement
    protected abstract String createQuery();

    public AbstractEntityUpdater(UtilNetworking utilNetworking) {
        super(utilNetworking);
        Intrinsics.checkNotNullParameter(utilNetworking, "");
    }

    public final int update(T entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int updateAll(T[] entities) {
        Intrinsics.checkNotNullParameter(entities, "");
        SqlStatement statement = acquire();
        try {
            int i = 0;
            for (T entity : entities) {
                bind(statement, entity);
                i += statement.executeUpdateDelete();
            }
            return i;
        } finally {
            release(statement);
        }
    }
}
