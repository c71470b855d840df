package common;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.BalanceTypeConverter;
import o.RVEHandlerCenter;

/**
 * The implementation of o.RVEHandlerCenter that SensitiveAppDatabase_Impl builds: the stored
 * account balances. The statements stand in the tree nowhere: they are written on Room's default
 * names (the row class's simple name as table, the sixteen values that the reader,
 * o/RVEHandlerCenter$1$1.java, reads into AccountBalance's constructor as columns); the reader is
 * the tree's own (its column names are hidden look-ups).
 */
public final class RVEHandlerCenterImpl implements RVEHandlerCenter {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AccountBalance> insertAdapter;
    private final SharedSQLiteStatement clearStatement;

    public RVEHandlerCenterImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AccountBalance>(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO `AccountBalance` (`requestedBalanceDate`,`czClass`,`accountCurrencyCode`,"
                        + "`requestedAccountId`,`accountType`,`creditLimit`,`dueDate`,`currentBalance`,`amountDue`,"
                        + "`mobileNumber`,`balanceDate`,`passcode`,`productIndicator`,`accountId`,`actionType`,"
                        + "`transactionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccountBalance balance) {
                String[] values = {balance.getRequestedBalanceDate(), balance.getCzClass(),
                        balance.getAccountCurrencyCode(), balance.getRequestedAccountId(), balance.getAccountType(),
                        balance.getCreditLimit(), balance.getDueDate(), balance.getCurrentBalance(),
                        balance.getAmountDue(), balance.getMobileNumber(), balance.getBalanceDate(),
                        balance.getPasscode(), BalanceTypeConverter.toText(balance.getProductIndicator()),
                        balance.getAccountId(), balance.getActionType(), balance.getTransactionId()};
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        statement.bindNull(i + 1);
                    } else {
                        statement.bindString(i + 1, values[i]);
                    }
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AccountBalance`";
            }
        };
    }

    public static RoomDatabase getDatabase(RVEHandlerCenterImpl dao) {
        return dao.database;
    }

    @Override
    public Object loadBalances(Continuation<? super List<AccountBalance>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `AccountBalance`", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new o.RVEHandlerCenter$1$1(this, query), continuation);
    }

    /** Replaces the stored balances with the given ones, in one transaction. */
    @Override
    public Object saveBalances(List<AccountBalance> balances, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    clear();
                    insertAdapter.insert(balances);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object clearBalances(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    clear();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    private void clear() {
        SupportSQLiteStatement statement = clearStatement.acquire();
        try {
            statement.executeUpdateDelete();
        } finally {
            clearStatement.release(statement);
        }
    }

    public static List<Class<?>> write() {
        return Collections.emptyList();
    }
}
