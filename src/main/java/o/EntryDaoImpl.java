/*
 * Room data-access code for Role rows. resolveAll and resolveOne write inside a database
 * transaction, resolve runs PerformCallable through Room's withTransaction, and collect runs a
 * one-parameter query and turns each cursor row into a Role. The write paths reach this DAO's
 * private state through the static accessors databaseOf, updateAdapterOf and insertAdapterOf. Each
 * write follows one order: beginTransaction, the adapter call, marking the writable database
 * successful, then endTransaction. SQL and column names are built at run time by the decodeChars
 * helpers, which call reflected methods kept in ReflectionCache.methods.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Every RVEApiInfo method here returns the Object produced by a Room coroutine helper. Under
 * Kotlin's compiled suspend convention, that Object is either the finished result or the
 * suspension marker, and the Continuation delivers the value later.
 */
public final class EntryDaoImpl implements RVEApiInfo {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * These counters are shared by all instances and methods. Each use adds a fixed step and keeps
     * the sum modulo 128, and only the parity of that sum is ever read to pick a branch.
     */
    static int stateA;
    static int stateB;
    private static long seed;
    /**
     * Holds the UpdateBinder, which is an EntityInsertionAdapter. resolveAll passes it the whole
     * Role array in a single insert call.
     */
    private final EntityInsertionAdapter<Role> updateAdapter;
    /**
     * Holds the InsertBinder, which is an EntityDeletionOrUpdateAdapter.
     * EntryDaoTransactionCallable calls its handle method for one Role, and that call binds only
     * the app id.
     */
    private final EntityDeletionOrUpdateAdapter<Role> insertAdapter;
    /**
     * The single database that every query, adapter and transaction in this DAO runs against. It
     * is assigned once in the constructor and shared with both adapters.
     */
    final RoomDatabase database;

    /**
     * Static accessor that lets the transaction callables in this package reach the private
     * InsertBinder. It returns the field as stored.
     */
    static EntityDeletionOrUpdateAdapter insertAdapterOf(EntryDaoImpl dao) {
        int i = stateA + 41;
        stateB = i % 128;
        int i2 = i % 2;
        EntityDeletionOrUpdateAdapter<Role> algorithm = dao.insertAdapter;
        int i3 = stateB + 69;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return algorithm;
    }

    /**
     * Returns dao.database. The callables use it to call beginTransaction, getOpenHelper and
     * endTransaction on the same RoomDatabase instance.
     */
    static RoomDatabase databaseOf(EntryDaoImpl dao) {
        int i = stateA + 13;
        stateB = i % 128;
        int i1 = i % 2;
        RoomDatabase database = dao.database;
        int i2 = stateA + 123;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return database;
        }
        int length = ((Object[]) null).length;
        return database;
    }

    /**
     * Returns the insertion adapter held in updateAdapter, which resolveAll's callable uses for
     * its batch insert.
     */
    static EntityInsertionAdapter updateAdapterOf(EntryDaoImpl dao) {
        int i = stateA + 89;
        stateB = i % 128;
        int i1 = i % 2 == 0 ? 61 : 12;
        EntityInsertionAdapter<Role> adapter = dao.updateAdapter;
        if (i1 == 61) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    static {
        // These start values are set once when the class is initialised, before any decode helper
        // or branch counter is read.
        DECODE_MASK = 9;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        seed = 8213411321702869853L;
    }

    /**
     * The database field is assigned before the adapters are built, and both adapter constructors
     * receive the same database. Each adapter is also given this DAO.
     */
    public EntryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new UpdateBinder(this, database);
        this.insertAdapter = new InsertBinder(this, database);
    }

    /**
     * Inserts every Role in performs within one transaction. CoroutinesRoom.execute with
     * inTransaction true runs the callable on Room's transaction executor and suspends through
     * filter. Because all rows go through one insert call between beginTransaction and
     * endTransaction, either all of them are written or, if the insert throws, none are.
     */
    @Override
    public final Object resolveAll(final Role[] performs, Continuation<? super Unit> filter) {
        final EntryDaoImpl dao = this;
        Object result = CoroutinesRoom.execute(this.database, true, new Callable() {
            // Counters private to this callable. They are advanced like the outer stateA and
            // stateB, and only their parity is read.
            private static int txStateA = 1;
            private static int txStateB;

            // Both paths call runAll and return its Unit. The parity of txStateA only decides
            // which of the two paths is taken.
            @Override
            public final Object call() throws Exception {
                boolean z;
                Unit unit;
                int i = txStateA + 87;
                txStateB = i % 128;
                if (i % 2 != 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    unit = runAll();
                    int length = ((Object[]) null).length;
                } else {
                    unit = runAll();
                }
                return unit;
            }

            // Keeps the transaction order: begin, insert, mark successful, end. endTransaction
            // commits only a transaction that was marked successful. If insert throws, the mark is
            // skipped and the catch block's endTransaction rolls the rows back before the
            // exception is rethrown.
            private Unit runAll() throws Exception {
                SupportSQLiteOpenHelper scheduler;
                Unit unit;
                EntryDaoImpl.databaseOf(dao).beginTransaction();
                try {
                    // The adapter binds each Role through UpdateBinder.bind and executes its
                    // insert statement once per element. An empty array writes no rows but still
                    // opens and commits a transaction.
                    EntryDaoImpl.updateAdapterOf(dao).insert(performs);
                    scheduler = EntryDaoImpl.databaseOf(dao).getOpenHelper();
                    // A null open helper ends in throwUninitializedPropertyAccessException,
                    // Kotlin's error for an unset lateinit property, which always throws. So
                    // setTransactionSuccessful below is reached only when a helper exists.
                    if (scheduler == null) {
                        int i = txStateA + 55;
                        txStateB = i % 128;
                        if (i % 2 == 0) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            int length = ((Object[]) null).length;
                        }
                        int i2 = txStateA + 111;
                        txStateB = i2 % 128;
                        int i3 = i2 % 2;
                        scheduler = null;
                    }
                    // Marks success on the helper's writable database, which is the connection
                    // RoomDatabase.beginTransaction opened. The endTransaction that follows
                    // therefore commits the inserts.
                    scheduler.getWritableDatabase().setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Ending the transaction before rethrowing keeps the connection from being
                    // left inside an open, unmarked transaction.
                    EntryDaoImpl.databaseOf(dao).endTransaction();
                    throw th;
                }
                EntryDaoImpl.databaseOf(dao).endTransaction();
                return unit;
            }
        }, filter);
        int i = stateB + 33;
        stateA = i % 128;
        int branch = i % 2 != 0 ? 75 : 23;
        if (branch != 75) {
            return result;
        }
        int i2 = 82 / 0;
        return result;
    }

    /**
     * Writes a single Role through EntryDaoTransactionCallable, which runs the InsertBinder's
     * statement for it inside a transaction. Like resolveAll, it runs on Room's transaction
     * executor and suspends through filter.
     */
    @Override
    public final Object resolveOne(final Role perform, Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(this.database, true, new EntryDaoTransactionCallable(this, perform), filter);
        int i = stateA + 7;
        stateB = i % 128;
        int i2 = i % 2;
        return result;
    }

    /**
     * Runs PerformCallable for perform inside RoomDatabaseKt.withTransaction, so all database work
     * that callable does shares one transaction. The Boolean it yields is delivered through
     * filter.
     */
    @Override
    public final Object resolve(Role perform, Continuation<? super Boolean> filter) {
        Object read = RoomDatabaseKt.withTransaction(this.database, new PerformCallable(this, perform), filter);
        int i = stateA + 89;
        stateB = i % 128;
        int i2 = i % 2;
        return read;
    }

    /**
     * Delegates to RVEApiInfo.Defaults.resolve with this DAO as the receiver. Both parity branches
     * make the same call and return its result.
     */
    final Object readPerform(Role perform, Continuation filter) {
        Object result;
        int i = stateA;
        int i2 = i + 69;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            result = RVEApiInfo.Defaults.resolve(this, perform, filter);
        } else {
            result = RVEApiInfo.Defaults.resolve(this, perform, filter);
            int length = ((Object[]) null).length;
        }
        int i3 = stateB + 83;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Decodes an obfuscated string into obj[0].
    private static void decodeChars(int i, char[] cArr, Object[] obj) {
        // Works in two passes over one Monitor that holds the key. The first pass maps each input
        // char to a long through a reflected static method that receives the char and the Monitor,
        // then XORs in a seed-derived mask. The second pass narrows each long to a char. Neither
        // loop changes monitor.index directly, so each loop ends only if the reflected call that
        // receives the Monitor advances it.
        try {
            Monitor monitor = new Monitor();
            monitor.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            monitor.index = 0;
            while (monitor.index < cArr.length) {
                int i2 = decodeIndexB + 57;
                decodeIndexA = i2 % 128;
                int i3 = i2 % 2;
                int index = monitor.index;
                char c = cArr[monitor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) c;
                    // Each reflected Method is looked up once. The one stored in
                    // ReflectionCache.methods under this key is reused, and loadClass plus
                    // getMethod run only while nothing is stored there.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                (char) (39134 - (android.os.Process.myTid() >> 22)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 233);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        // The reflected method's name is itself produced by decodeString into a
                        // one-element array before getMethod looks it up.
                        decodeString(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // Method.invoke with a null receiver calls a static method. Its result arrives
                    // boxed and is unboxed to a long here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target method in
                    // InvocationTargetException. Rethrowing getCause surfaces the original
                    // exception, and the wrapper itself is rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is seed XORed with a fixed constant. It is recomputed on each iteration
                // and XORed into every stored element alike.
                jArr[index] = longValue ^ (seed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 42,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                TextUtils.getCapsMode("", 0, 0) + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each stored long is cast to int and then to char, so only its low 16
            // bits survive.
            char[] cArr2 = new char[length];
            monitor.index = 0;
            while (monitor.index < cArr.length) {
                int i2 = decodeIndexA + 25;
                decodeIndexB = i2 % 128;
                if (i2 % 2 == 0) {
                    cArr2[monitor.index] = (char) (int) jArr[monitor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 41,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.indexOf("", "", 0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int length1 = ((Object[]) null).length;
                    continue;
                }
                cArr2[monitor.index] = (char) (int) jArr[monitor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(41
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (android.os.Process.myTid() >> 22) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The decoded string is returned through obj[0]. Callers pass a one-element array and
            // read index 0 afterwards.
            obj[0] = new String(cArr2);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length s * 2 + 1. The first byte is i * 4 + 111, and each later byte
     * is the previous one minus the next EMPTY_BYTES entry, read from index s2 + 5 onward. The
     * array is then turned into a String with the hibyte constructor, so each byte b becomes the
     * char (b & 0xff).
     */
    private static void decodeString(short s, short s2, int i, Object[] obj) {
        int i2 = i * 4 + 111;
        byte[] bArr = EMPTY_BYTES;
        int i3 = s * 2 + 1;
        int i4 = s2 + 4;
        byte[] bArr2 = new byte[i3];
        int i5 = 0;
        if (bArr == null) {
            i2 = i3 + -i2;
        }
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i2;
            if (i6 == i3) {
                obj[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            byte b = bArr[i4];
            i5 = i6;
            i2 += -b;
        }
    }

    /**
     * Runs a one-parameter SELECT whose SQL is decoded at run time and maps every row to a Role.
     * The statement comes from Room's pooled RoomSQLiteQuery.acquire with one argument slot. A
     * null str is bound as SQL NULL at position 1, and any other value is bound as a string.
     */
    @Override
    public final Object collect(String str, Continuation<? super List<Role>> filter) {
        RoomSQLiteQuery acquire;
        int i = stateA + 71;
        stateB = i % 128;
        if (i % 2 == 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] objArr = new Object[1];
            decodeChars(11812 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), new char[]{}, objArr);
            // intern returns the canonical instance of the decoded SQL, so repeated calls hand
            // acquire an identical String.
            acquire = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 1);
            if (str != null) {
                acquire.bindString(1, str);
            } else {
                acquire.bindNull(1);
            }
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] objArr = new Object[1];
            decodeChars(9830 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), new char[]{}, objArr);
            acquire = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 1);
            if (str != null) {
                acquire.bindString(1, str);
            } else {
                acquire.bindNull(1);
            }
        }
        CancellationSignal cancellationSignal = null;
        // CancellationSignal exists only from API 16. On older releases the query runs with a null
        // signal, and on newer ones cancelling the coroutine can abort the running query.
        if (Build.VERSION.SDK_INT >= 16) {
            int i4 = stateB + 105;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                cancellationSignal = DBUtil.createCancellationSignal();
                int i5 = 55 / 0;
            } else {
                cancellationSignal = DBUtil.createCancellationSignal();
            }
        }
        // These effectively-final copies let the anonymous Callable capture the DAO and the bound
        // statement, which it later closes and releases.
        final EntryDaoImpl dao = this;
        final RoomSQLiteQuery statement = acquire;
        Callable callable = new Callable() {
            public static final byte[] QUERY_BYTES = {};
            public static final int QUERY_MASK;
            private static int cipherIndexA;
            private static int cipherIndexB;
            private static int queryStateA;
            private static int queryStateB;
            private static int intKey;
            private static char stringTable;
            private static long seedValue;

            static {
                QUERY_MASK = 129;
                cipherIndexA = 0;
                cipherIndexB = 1;
                queryStateA = 0;
                queryStateB = 1;
                intKey = -477508964;
                stringTable = '\u3def';
                seedValue = -227277162837063012L;
            }

            // Returns queryAll's list. The parity checks only advance this callable's counters.
            @Override
            public final Object call() throws Exception {
                int i = queryStateA + 89;
                queryStateB = i % 128;
                int i2 = i % 2;
                List<Role> queryAll = queryAll();
                int i3 = queryStateA + 67;
                queryStateB = i3 % 128;
                if ((i3 % 2 == 0 ? 'H' : '`') != 'H') {
                    return queryAll;
                }
                int i4 = 3 / 0;
                return queryAll;
            }

            // DBUtil.query is called with maybeCopy false, so the cursor is read directly rather
            // than copied first. The three column indexes are resolved by their decoded names
            // before any row is read. getColumnIndexOrThrow throws IllegalArgumentException for an
            // absent column, and the catch block then closes everything before rethrowing.
            private List<Role> queryAll() throws Exception {
                Cursor query = DBUtil.query(EntryDaoImpl.databaseOf(dao), statement, false,
                        null);
                List<Role> list;
                try {
                    Object[] objArr = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, TextUtils.indexOf("", ""), new char[]{},
                            (char) (26601 - (ViewConfiguration.getScrollBarSize() >> 8)), objArr);
                    int firstIndex = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());
                    Object[] objArr2 = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, 188240474 - ExpandableListView.getPackedPositionGroup(0L),
                            new char[]{}, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), objArr2);
                    int secondIndex = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr2[0]).intern());
                    Object[] objArr3 = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, TextUtils.getOffsetBefore("", 0) + 1636354675,
                            new char[]{}, (char) (ViewConfiguration.getTouchSlop() >> 8), objArr3);
                    int thirdIndex = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr3[0]).intern());
                    // The list is presized from getCount. A query with no rows returns an empty
                    // list, never null.
                    list = new ArrayList<>(query.getCount());
                    // Each row becomes one Role built from the three columns in lookup order. A
                    // SQL NULL in any column is detected with isNull and stored as a null field.
                    while (query.moveToNext()) {
                        String first = query.isNull(firstIndex) ? null : query.getString(firstIndex);
                        String second;
                        if (query.isNull(secondIndex)) {
                            second = null;
                        } else {
                            second = query.getString(secondIndex);
                            int i = queryStateB + 57;
                            queryStateA = i % 128;
                            int i2 = i % 2;
                        }
                        String third;
                        if (!query.isNull(thirdIndex)) {
                            third = query.getString(thirdIndex);
                        } else {
                            int i3 = queryStateA + 73;
                            queryStateB = i3 % 128;
                            int i4 = i3 % 2;
                            third = null;
                        }
                        list.add(new Role(first, second, third));
                    }
                } catch (Throwable th) {
                    // The cursor and the pooled statement are freed on failure as well as on
                    // success. release returns the RoomSQLiteQuery to Room's pool, so the
                    // statement must not be touched afterwards.
                    query.close();
                    statement.release();
                    throw th;
                }
                query.close();
                statement.release();
                return list;
            }

            // Decodes an obfuscated string into obj[0].
            private static void decodeChars(char[] cArr, char[] cArr2, int i, char[] cArr3, char c, Object[] obj) {
                // Works on copies of cArr3 and cArr, so the caller's arrays are left unchanged.
                // Before the loop, the first key char is XORed with c and the third element of the
                // second copy is increased by i. Each pass asks two reflected methods for indexes
                // from the CipherState and updates the working arrays through two further
                // reflected calls. It then writes one output char: the updated key char XORed with
                // the next char of cArr2 and fixed masks. The output is as long as cArr2.
                try {
                    CipherState kernel = new CipherState();
                    int length = cArr3.length;
                    char[] cArr4 = new char[length];
                    int length1 = cArr.length;
                    char[] cArr5 = new char[length1];
                    System.arraycopy(cArr3, 0, cArr4, 0, length);
                    System.arraycopy(cArr, 0, cArr5, 0, length1);
                    cArr4[0] ^= c;
                    cArr5[2] += (char) i;
                    int length2 = cArr2.length;
                    char[] cArr6 = new char[length2];
                    kernel.index = 0;
                    while (kernel.index < length2) {
                        int i2 = cipherIndexB + 83;
                        cipherIndexA = i2 % 128;
                        int i3 = i2 % 2;
                        int intValue;
                        try {
                            Object[] args = {kernel};
                            // Lookups follow the same caching pattern: a reflected method is
                            // resolved only when ReflectionCache.methods has no entry under its
                            // key.
                            Object method = ReflectionCache.methods.get(-1863018288);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0'),
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 10171), Color.green(0) + 1272);
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class);
                                ReflectionCache.methods.put(-1863018288, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int intValue1;
                        try {
                            Object[] args = {kernel};
                            Object method = ReflectionCache.methods.get(1841754705);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 86;
                                char c1 = (char) (6548 - ImageFormat.getBitsPerPixel(0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.loadClass(i4, c1,
                                        453 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class);
                                ReflectionCache.methods.put(1841754705, method);
                            }
                            intValue1 = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The key copy is read at kernel.index % 4, so only its first four slots
                        // ever feed this product.
                        int i4 = cArr4[kernel.index % 4] * 32718;
                        char c1 = cArr5[intValue];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) c1;
                            args[1] = i4;
                            args[0] = kernel;
                            Object method = ReflectionCache.methods.get(1039328721);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(-16777213 - Color.rgb(0, 0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 1600 - Color.green(0));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString((byte) 54, b, (byte) b, name);
                                method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                                ReflectionCache.methods.put(1039328721, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i5 = cArr4[intValue1] * 32718;
                        char c2 = cArr5[intValue];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c2;
                            args[0] = i5;
                            Object method = ReflectionCache.methods.get(447078612);
                            if (method == null) {
                                int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.loadClass(i6,
                                        (char) (40747 - (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1)),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1565);
                                byte b = (byte) (QUERY_BYTES[3] - 1);
                                byte b1 = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(447078612, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr5[intValue1] = charValue;
                        // kernel.current is read after the reflected call that received the
                        // kernel, and that call is the only step here that could have set it.
                        cArr4[intValue1] = kernel.current;
                        int index = kernel.index;
                        char c3 = cArr2[kernel.index];
                        cArr6[index] = (char) (int) (cArr4[intValue1] ^ c3 ^ (seedValue ^ 0xfcd88c9fe389ca9cL)
                                ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                                ^ (char) (int) (stringTable ^ 0xfcd88c9fe389ca9cL));
                        // Unlike the Monitor-based decoders, this loop advances its index
                        // directly, so termination does not depend on a reflected call.
                        kernel.index++;
                        int i7 = cipherIndexA + 93;
                        cipherIndexB = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    String str = new String(cArr6);
                    int i6 = cipherIndexA + 65;
                    cipherIndexB = i6 % 128;
                    if (i6 % 2 != 0) {
                        obj[0] = str;
                        return;
                    }
                    int length3 = ((Object[]) null).length;
                    obj[0] = str;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Builds a byte array of length 1 - b * 4. The first byte is 122 - i, and each later
            // byte is the previous one minus the next QUERY_BYTES entry, read from index 4 - i2 *
            // 2 onward. The array then becomes a String through the hibyte constructor.
            private static void decodeString(int i, byte b, int i2, Object[] obj) {
                byte[] bArr = QUERY_BYTES;
                int i3 = 3 - i2 * 2;
                int i4 = 122 - i;
                int i5 = 1 - b * 4;
                byte[] bArr2 = new byte[i5];
                int i6 = i5 - 1;
                int i7 = 0;
                if (bArr == null) {
                    i4 = -i4 + i6;
                }
                while (true) {
                    i3++;
                    bArr2[i7] = (byte) i4;
                    int i8 = i7 + 1;
                    if (i7 == i6) {
                        obj[0] = new String(bArr2, 0);
                        return;
                    }
                    i4 = -bArr[i3] + i4;
                    i7 = i8;
                }
            }

            // The cast to T is erased at run time, so the given Throwable is thrown as it is while
            // the compiler treats the call as unchecked. The RuntimeException return type lets
            // callers write throw rethrow(t).
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // inTransaction is false here, so the read runs on Room's query executor without a
        // transaction. The callable itself releases the statement.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal,
                callable, filter);
    }

    /**
     * Returns the shared immutable list from Collections.emptyList. Adding an element to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClasses() {
        List<Class<?>> emptyList;
        int i = stateB + 77;
        stateA = i % 128;
        if (i % 2 != 0) {
            emptyList = Collections.emptyList();
            int i2 = 77 / 0;
        } else {
            emptyList = Collections.emptyList();
        }
        int i3 = stateB + 9;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 'H' : '\u0010') != 'H') {
            return emptyList;
        }
        int i4 = 7 / 0;
        return emptyList;
    }

    /**
     * Throws the given Throwable unchanged through erased generics, so checked exceptions escape
     * decodeChars without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
