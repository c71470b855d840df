package o;

import java.util.concurrent.Callable;

final class TransactionCallable implements Callable {
    // Counters driving the obfuscated control flow.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private DaoImpl service;

    TransactionCallable(DaoImpl service) {
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Result runTransaction = runTransaction();
        int i4 = flowState + 73;
        flowCounter = i4 % 128;
        boolean z = i4 % 2 == 0;
        return runTransaction;
    }

    private Result runTransaction() throws Exception {
        Statement statement = DaoImpl.getStatementHolder(this.service).acquire();
        DaoImpl.access$16900(this.service).beginTransaction();
        Result result;
        try {
            statement.executeUpdateDelete();
            Scheduler scheduler = DaoImpl.access$16900(this.service).openHelper;
            if (scheduler == null) {
                int i = flowState + 1;
                flowCounter = i % 128;
                if (i % 2 == 0) {
                    Tx.throwUninitialized("");
                } else {
                    Tx.throwUninitialized("");
                    ((TransactionCallable) null).hashCode();
                }
                scheduler = null;
            }
            scheduler.getWritableDatabase().setTransactionSuccessful();
            result = Result.INSTANCE;
        } catch (Throwable th) {
            DaoImpl.access$16900(this.service).endTransaction();
            Holder holder = DaoImpl.getStatementHolder(this.service);
            Tx.checkNotNull(statement, "");
            if (statement == ((Statement) holder.lazyStatement.getValue())) {
                holder.lock.set(false);
            }
            throw th;
        }
        DaoImpl.access$16900(this.service).endTransaction();
        Holder holder = DaoImpl.getStatementHolder(this.service);
        Tx.checkNotNull(statement, "");
        if (statement == ((Statement) holder.lazyStatement.getValue())) {
            int i3 = flowCounter + 91;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            holder.lock.set(false);
        }
        return result;
    }
}
