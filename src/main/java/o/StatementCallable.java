package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class StatementCallable implements Callable {
    private static int readFlag = 0;
    private static int writeFlag = 1;

    private StoredEntryDao service;
    private String sql;

    StatementCallable(StoredEntryDao service, String sql) {
        this.service = service;
        this.sql = sql;
    }

    @Override
    public final Object call() throws Exception {
        int step = readFlag + 13;
        writeFlag = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        Unit result;
        switch (flag) {
            case 0:
                result = executeStatement();
                try {
                    ((StatementCallable) null).hashCode();
                } catch (Throwable t) {
                    throw t;
                }
                break;
            default:
                result = executeStatement();
                break;
        }
        readFlag = (writeFlag + 105) % 128;
        return result;
    }

    private Unit executeStatement() throws Exception {
        Unit result;
        try {
            SupportSQLiteStatement statement = StoredEntryDao.access$13100(service).acquire();
            switch ((sql == null ? 1 : 0) != 1 ? 1 : 0) {
                case 1:
                    statement.bindString(1, sql);
                    break;
                default:
                    int step = writeFlag + 85;
                    readFlag = step % 128;
                    switch (step % 2 != 0 ? 1 : 0) {
                        case 0:
                            statement.bindNull(1);
                            break;
                        default:
                            statement.bindNull(0);
                            break;
                    }
            }

            try {
                StoredEntryDao.access$16900(service).beginTransaction();
            } catch (Exception e1) {
                throw e1;
            }

            try {
                statement.executeUpdateDelete();
                OpenHelper scheduler = StoredEntryDao.access$16900(service).getOpenHelper();
                if (scheduler == null) {
                    int step = writeFlag + 65;
                    readFlag = step % 128;
                    String message = "";
                    Intrinsics.throwUninitializedPropertyAccessException(message);
                    scheduler = null;
                }

                scheduler.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                StoredEntryDao.access$16900(service).endTransaction();
                SharedSQLiteStatement future = StoredEntryDao.access$13100(service);
                Intrinsics.checkNotNull(statement, "");
                if (statement == (SupportSQLiteStatement) future.statement.getValue()) {
                    try {
                        future.lock.set(false);
                    } catch (Exception e3) {
                        throw e3;
                    }
                }
                throw t;
            }

            StoredEntryDao.access$16900(service).endTransaction();
            SharedSQLiteStatement future = StoredEntryDao.access$13100(service);
            String msg = "";
            Intrinsics.checkNotNull(statement, msg);
            if (statement == (SupportSQLiteStatement) future.statement.getValue()) {
                future.lock.set(false);
                int step = writeFlag + 67;
                readFlag = step % 128;
            }

            return result;
        } catch (Throwable t) {
            throw t;
        }
    }
}
