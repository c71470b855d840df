package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The block that o.EntryDaoImpl.resolve runs inside a database transaction
 * (RoomDatabaseKt.withTransaction): RVEApiInfo's default resolve for the row. Written from its
 * caller.
 */
final class PerformCallable implements Function1<Continuation<? super Boolean>, Object> {
    private final EntryDaoImpl dao;
    private final Role perform;

    PerformCallable(EntryDaoImpl dao, Role perform) {
        this.dao = dao;
        this.perform = perform;
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return dao.readPerform(perform, continuation);
    }
}
