/*
 * Room data access for ParamBinder records. insertAll and clear run write transactions through
 * CoroutinesRoom.execute, and findAll, findAllMatching and findOne run reads that get a
 * CancellationSignal on API 16 and later. Query text for the reads comes from decodeChars, while
 * the insertion adapter and the shared statement build their own SQL through local decode
 * routines. Those routines look up helper methods by reflection and keep them in
 * ReflectionCache.methodCache, so each lookup is done once per key. The static accessors give
 * inner and helper classes the instance's database, host converter, shared statement, list
 * converter and insertion adapter.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ParamBinderDao;
import app.StringListConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RVEApiRequestMetaData implements ParamBinderDao {
    /**
     * Byte table read by the outer decodeBytes after its first output byte. The two anonymous
     * helpers declare their own EMPTY_BYTES, which shadows this one inside them.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int SEED_B;
    private static int counterA;
    private static int counterB;
    static int indexA;
    static int indexB;

    /**
     * keyCharA and keyCharB feed the additive term of each decodeChars round after an XOR with a
     * 64-bit constant and a cast to char. keyCharC and keyCharD go to the reflected mixer as its
     * fourth argument.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    /**
     * Shared compiled statement whose SQL comes from its own createQuery. clear acquires it, runs
     * executeUpdateDelete and releases it on both the success and the failure path.
     */
    private final SharedSQLiteStatement queryContext;
    /**
     * The code reaches category conversion through static calls on RVEConstant$RVEHost (textOf,
     * findByName). This instance is returned by hostOf, and call sites discard that value.
     */
    private final RVEConstant$RVEHost host;
    /**
     * Turns the tag and attribute lists into strings for columns 5 and 14 of the insert statement.
     * Inner classes read it through decoderOf.
     */
    final StringListConverter decoder;

    /**
     * Every transaction and query in this class runs against this database. The anonymous Room
     * helpers are also constructed with it, so they share its connection pool.
     */
    final RoomDatabase networking;
    /**
     * Insertion adapter that binds the fifteen ParamBinder columns. It is exposed to other classes
     * through statementFactoryOf and through package access.
     */
    final EntityInsertionAdapter<ParamBinder> statementFactory;
    private final EntityDeletionOrUpdateAdapter<ParamBinder> resultFactory;

    static {
        indexB = 1;
        indexA = 0;
        counterA = 0;
        counterB = 1;
        // These four key chars are fixed here and consumed only by decodeChars, so changing any of
        // them changes every query string that decodeChars produces.
        keyCharB = (char) 0xd547;
        keyCharA = (char) 0x9cce;
        keyCharD = (char) 0xcb94;
        keyCharC = (char) 0xd7f3;
        SEED_B = 113;
    }

    @Override
    public final Object insertAll(ParamBinder[] sceneLinks, Continuation<? super Unit> filter) {
        // inTransaction is true, so Room wraps RVEApiRequestTransactionCallable in one transaction
        // on its write context. The continuation resumes with Unit once the callable completes.
        Object o1 = CoroutinesRoom.execute(networking, true,
                new RVEApiRequestTransactionCallable(this, sceneLinks), filter);
        int i = indexA + 105;
        indexB = i % 128;
        if ((i % 2 == 0 ? 80 : 59) != 80) {
            return o1;
        }
        int i2 = 62 / 0;
        return o1;
    }

    @Override
    public final Object clear(Continuation<? super Unit> callback) {
        // Captured so the anonymous Callable can reach the DAO's fields through the static
        // accessors; inside the Callable, this refers to the Callable itself.
        final RVEApiRequestMetaData self = this;
        // No cancellation signal is passed for this write. Room runs the Callable with
        // inTransaction true, and the Callable also manages an explicit transaction of its own.
        Object o1 = CoroutinesRoom.execute(networking, true, new Callable() {
            private static int indexA = 1;
            private static int indexB;

            @Override
            public final Object call() throws Exception {
                int i = indexB + 31;
                indexA = i % 128;
                int i1 = i % 2;
                // The real work is in executeTransaction; any exception it throws surfaces to the
                // coroutine through CoroutinesRoom.execute.
                Unit primitive = executeTransaction();
                int i2 = indexA + 61;
                indexB = i2 % 128;
                int i3 = i2 % 2;
                return primitive;
            }

            private Unit executeTransaction() throws Exception {
                // The shared statement is acquired before the transaction starts. It must go back
                // through release on every path, or later acquire calls cannot reuse the compiled
                // statement.
                SupportSQLiteStatement stmt = RVEApiRequestMetaData.queryContextOf(self).acquire();
                // Starting the transaction before the update keeps the statement and the success
                // marker in one unit, so a failure rolls back the whole change.
                RVEApiRequestMetaData.networkingOf(self).beginTransaction();
                Unit primitive;
                try {
                    // The affected row count that executeUpdateDelete returns is discarded, so
                    // callers cannot tell an empty table from a cleared one.
                    stmt.executeUpdateDelete();
                    SupportSQLiteOpenHelper transactionHandler = RVEApiRequestMetaData.networkingOf(self).getOpenHelper();
                    // A null open helper goes through the Kotlin intrinsic for uninitialized
                    // properties, which throws. The catch below then ends the transaction and
                    // releases the statement.
                    if (transactionHandler == null) {
                        int i2 = indexA + 125;
                        indexB = i2 % 128;
                        int i3 = i2 % 2;
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        transactionHandler = null;
                        int i4 = indexB + 7;
                        indexA = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    // Marking the writable database successful before endTransaction is what makes
                    // endTransaction commit; without it the delete would be rolled back.
                    transactionHandler.getWritableDatabase().setTransactionSuccessful();
                    primitive = Unit.INSTANCE;
                } catch (Throwable e) {
                    // On any failure the transaction is ended without the success flag, so SQLite
                    // rolls back. The statement is then released, and the original throwable is
                    // rethrown unchanged, checked or not.
                    RVEApiRequestMetaData.networkingOf(self).endTransaction();
                    SharedSQLiteStatement queryContext = RVEApiRequestMetaData.queryContextOf(self);
                    Intrinsics.checkNotNull(stmt, "");
                    queryContext.release(stmt);
                    throw sneakyThrow(e);
                }
                // Success path: the transaction is ended first, so the commit happens, and the
                // statement is released after it, matching the cleanup order in the catch block.
                RVEApiRequestMetaData.networkingOf(self).endTransaction();
                SharedSQLiteStatement queryContext = RVEApiRequestMetaData.queryContextOf(self);
                Intrinsics.checkNotNull(stmt, "");
                queryContext.release(stmt);
                return primitive;
            }
        }, callback);
        int i = indexA + 25;
        indexB = i % 128;
        int i1 = i % 2;
        return o1;
    }


    @Override
    public final Object findAll(String itemId, Continuation<? super List<ParamBinder>> filter) {
        char[] local = {};
        Object[] objectResult = new Object[1];
        // decodeChars writes the SQL text into objectResult[0]. Its first argument is how many
        // deciphered chars to keep from the array.
        decodeChars((48 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), local, objectResult);
        // The interned text becomes a pooled RoomSQLiteQuery with one argument slot, which holds
        // itemId.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) objectResult[0]).intern(), 1);
        // A null id is bound with bindNull instead of bindString, because bindString does not
        // accept null.
        if (itemId == null) {
            int i2 = indexA + 125;
            indexB = i2 % 128;
            if (i2 % 2 != 0) {
                connection.bindNull(1);
            } else {
                connection.bindNull(0);
            }
        } else {
            // The non-null id fills placeholder 1, the only argument slot acquired above.
            connection.bindString(1, itemId);
        }
        // CancellationSignal exists only from API 16, so older versions pass null. Cancelling the
        // coroutine can then cancel the query through this signal.
        CancellationSignal cancellationSignal =
                Build.VERSION.SDK_INT >= 16
                        ? (DBUtil.createCancellationSignal())
                        : (null);

        // inTransaction is false because this is a read. The bound query and this DAO go to
        // RVEApiRequestMetaData$8, which produces the list the continuation receives.
        Object o1 = CoroutinesRoom.execute(networking, false,
                (cancellationSignal), new RVEApiRequestMetaData$8(this, connection), filter);
        int i3 = indexB + 65;
        indexA = i3 % 128;
        int i4 = i3 % 2;
        return o1;
    }

    @Override
    public final Object findAllMatching(String itemId, Continuation<? super List<ParamBinder>> filter) {
        char[] local = {};
        Object[] objectResult = new Object[1];
        // Same decoding step as findAll, with a different length argument. The result is again the
        // SQL for a one-argument query.
        decodeChars((52 + (ViewConfiguration.getPressedStateDuration() >> 16)), local, objectResult);
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) objectResult[0]).intern(), 1);
        // A null itemId is bound as SQL NULL; a non-null one is bound as text in slot 1.
        if (itemId == null) {
            int i1 = indexB + 103;
            indexA = i1 % 128;
            if (i1 % 2 != 0) {
                connection.bindNull(1);
            } else {
                connection.bindNull(1);
            }
        } else {
            connection.bindString(1, itemId);
        }
        // Stays null below API 16. Newer versions get a signal tied to the calling coroutine's
        // cancellation.
        CancellationSignal cancellationSignal = null;
        if (Build.VERSION.SDK_INT >= 16) {
            cancellationSignal = DBUtil.createCancellationSignal();
        } else {
            int i2 = indexB + 117;
            indexA = i2 % 128;
            int i3 = i2 % 2;
        }

        // The query and this DAO go to MetaDataQueryTask, and its result is returned without
        // further processing.
        return CoroutinesRoom.execute(networking, false,
                (cancellationSignal), new MetaDataQueryTask(this, connection), filter);
    }

    @Override
    public final Object findOne(String itemId, Continuation<? super ParamBinder.Kind> filter) {
        char[] local = {};
        Object[] objectResult = new Object[1];
        // Color.red(0) is (0 >> 16) & 0xff, which is 0, so this keeps the first 58 deciphered
        // chars as the SQL text.
        decodeChars((58 - Color.red(0)), local, objectResult);
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) objectResult[0])
                .intern(), 1);

        // Null ids become SQL NULL in slot 1, and other ids are bound as text.
        if (itemId == null) {
            int i2 = indexB + 19;
            indexA = i2 % 128;
            int i3 = i2 % 2;
            statement.bindNull(1);
        } else {
            statement.bindString(1, itemId);
        }

        // The signal is created only on API 16 and later; it is handed to CoroutinesRoom.execute,
        // not to the cursor query inside the Callable.
        CancellationSignal cancellationSignal;
        if (Build.VERSION.SDK_INT >= 16) {
            int i2 = indexB + 95;
            indexA = i2 % 128;
            int i3 = i2 % 2;
            cancellationSignal = DBUtil.createCancellationSignal();
        } else {
            cancellationSignal = null;
        }

        // Captured so the anonymous Callable can reach the database through networkingOf and
        // hostOf.
        final RVEApiRequestMetaData self = this;
        Object result = CoroutinesRoom.execute(networking, false,
                cancellationSignal, new Callable() {
                    private static int counterA;
                    private static int counterB = 1;

                    @Override
                    public final Object call() throws Exception {
                        int i = counterB + 39;
                        counterA = i % 128;
                        int i1 = i % 2;
                        // readResult opens, reads and closes the cursor. call only forwards its
                        // value, which may be null.
                        ParamBinder.Kind result = readResult();
                        int i2 = counterA + 15;
                        counterB = i2 % 128;
                        int i3 = i2 % 2;
                        return result;
                    }

                    private ParamBinder.Kind readResult()
                            throws Exception {
                        int i4 = counterA + 1;
                        counterB = i4 % 128;
                        int i5 = i4 % 2;
                        String host = null;
                        ParamBinder.Kind meta = null;
                        Cursor resultSet;
                        // The third argument of DBUtil.query is Room's copy flag, chosen here by
                        // counter parity. The cursor is opened with a null cancellation signal.
                        if (i5 == 0) {
                            resultSet = DBUtil.query(RVEApiRequestMetaData.networkingOf(self),
                                    statement, true, null);
                        } else {
                            resultSet = DBUtil.query(RVEApiRequestMetaData.networkingOf(self),
                                    statement, false, null);
                        }
                        try {
                            // An empty result skips the block, so the method returns null and the
                            // continuation receives null.
                            if (resultSet.moveToFirst()) {
                                // Only column 0 of the first row is read. A NULL there leaves host
                                // null, and findByName is still called with that null.
                                if (!resultSet.isNull(0)) {
                                    host = resultSet.getString(0);
                                    int i6 = counterB + 109;
                                    counterA = i6 % 128;
                                    int i7 = i6 % 2;
                                }
                                RVEApiRequestMetaData.hostOf(self);
                                // findByName maps the stored text back to a ParamBinder.Kind; its
                                // result for unknown or null text is whatever that method returns.
                                meta = RVEConstant$RVEHost.findByName(host);
                            }
                        } finally {
                            // The finally block closes the cursor and returns the pooled query to
                            // Room even when reading throws. The query must not be reused after
                            // this point.
                            resultSet.close();
                            statement.release();
                        }
                        int i6 = counterA + 89;
                        counterB = i6 % 128;
                        if (i6 % 2 == 0) {
                            int i7 = 70 / 0;
                            return meta;
                        }
                        return meta;
                    }
                }, filter);
        int i2 = indexB + 109;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            ((RVEApiRequestMetaData) null).superHashCode();
        }

        return result;
    }

    /**
     * Builds the converters first, then the three Room helpers, and all of them share the given
     * database. The insertion adapter and the shared statement are anonymous classes with their
     * own SQL decoders.
     */
    public RVEApiRequestMetaData(final RoomDatabase networking) {
        this.host = new RVEConstant$RVEHost();
        this.decoder = new StringListConverter();
        this.networking = networking;
        final RVEApiRequestMetaData self = this;
        // Anonymous insertion adapter. Room calls createQuery once to compile the INSERT, then
        // calls bind for each entity with that compiled statement.
        this.statementFactory = new EntityInsertionAdapter(networking) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int SEED_B = 27;

            private static int counterA = 0;
            private static int counterB = 1;

            // flagA and flagB pick which index array decode walks. As initialised, both are true,
            // so the lengths branch runs first.
            private static boolean flagA = true;
            // Passed to the reflected key method in decode. The int it returns is subtracted from
            // every selected char.
            private static int seedValue = 1750094024;
            private static int stateIndex = 0;
            private static int stateIndexB = 1;
            private static boolean flagB = true;
            // Source chars for decode. Each char is first mapped through a reflected int-to-char
            // method before any index lookups happen.
            private static char[] encodedChars = new char[]{};

            // Casts Room's untyped entity to ParamBinder and delegates to bindParams. Both parity
            // branches call bindParams with the same arguments.
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object data) {
                int i = stateIndexB + 83;
                stateIndex = i % 128;
                if ((i % 2 != 0 ? 19 : 10) != 19) {
                    bindParams(stmt, (ParamBinder) data);
                } else {
                    bindParams(stmt, (ParamBinder) data);
                    int length = ((Object[]) null).length;
                }
            }

            // Binds fifteen parameters, and their numbers must match the placeholder order in
            // createQuery's SQL. Booleans are stored as 1 or 0, and nullable text is bound as
            // NULL, not as an empty string.
            private void bindParams(SupportSQLiteStatement stmt, ParamBinder data) {
                stmt.bindLong(1, data.getId());
                RVEApiRequestMetaData.hostOf(self);
                // Category is stored as text produced by textOf. A null result leaves column 2 as
                // NULL.
                String media = RVEConstant$RVEHost.textOf(data.getCategory());
                if (media == null) {
                    int i1 = stateIndexB + 119;
                    stateIndex = i1 % 128;
                    int i2 = i1 % 2;
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, media);
                }
                // SQLite has no boolean type, so enabled true binds 1 and pinned false binds 0.
                stmt.bindLong(3, data.getEnabled() ? 1 : 0);
                stmt.bindLong(4, data.getPinned() ? 1 : 0);
                // The tag list is serialized into one string for column 5. A null serialization
                // binds NULL.
                String intVal = RVEApiRequestMetaData.decoderOf(self).serialize(data.getTags());
                if (intVal == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, intVal);
                }

                // Columns 6 through 9 and 12 through 13 follow the same rule: the value is bound
                // as text when present and as NULL when absent.
                if (data.getName() != null) {
                    stmt.bindString(6, data.getName());
                } else {
                    stmt.bindNull(6);
                }

                if (data.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, data.getTitle());
                }

                if (data.getSummary() != null) {
                    stmt.bindString(8, data.getSummary());
                    int i2 = stateIndex + 51;
                    stateIndexB = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    stmt.bindNull(8);
                }

                if (data.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, data.getUrl());
                }

                if (data.getIconUrl() == null) {
                    int i2 = stateIndexB + 17;
                    stateIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindNull(82);
                    }
                } else {
                    stmt.bindString(10, data.getIconUrl());
                }

                // createdTime and updatedTime, column 15 below, are bound as longs without
                // conversion.
                stmt.bindLong(11, data.getCreatedTime());

                if (data.getLabel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, data.getLabel());
                }

                if (data.getSource() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, data.getSource());
                }

                // Attributes use the same list converter as tags and fill column 14.
                String result = RVEApiRequestMetaData.decoderOf(self).serialize(data.getAttributes());
                if (result == null) {
                    int i2 = stateIndexB + 121;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, result);
                }
                stmt.bindLong(15, data.getUpdatedTime());
            }


            // Builds a string by picking chars from encodedChars through an index array read back
            // to front and subtracting a reflected key. flagA and flagB choose whether lengths
            // (offset by plus size), operations (minus size) or keys (minus size) supplies the
            // indices, and the result goes into resultHolder[0].
            private static void decode(int[] keys, byte[] lengths, int size, char[] operations, Object[] resultHolder) {
                DecodeState decodeState = new DecodeState();
                char[] chars = encodedChars;
                if (chars != null) {
                    int length = chars.length;
                    char[] converted = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        int i3 = counterA + 109;
                        counterB = i3 % 128;
                        int i5 = i3 % 2;
                        char c = chars[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Cache lookup by a fixed int key, so the class load and getMethod run
                            // only on the first miss. Later calls reuse the stored Method.
                            Object reflectMethod = ReflectionCache.methodCache.get(898008510);
                            if (reflectMethod == null) {
                                reflectMethod = ((Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 20,
                                        (char) Color.blue(0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(898008510, reflectMethod);
                            }
                            charValue = (Character) ((Method) reflectMethod).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException. The cause is unwrapped and rethrown so
                            // the caller sees the original exception.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(t);
                        }
                        converted[i1] = charValue;
                    }
                    chars = converted;
                }
                // The int returned by the reflected method for seedValue is the amount subtracted
                // from each selected char below.
                int seed = seedValue;
                int seedKey;
                try {
                    Object[] args = {seed};
                    Object keyResult = ReflectionCache.methodCache.get(-13824172);
                    if (keyResult == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                                (char) (KeyEvent.getDeadChar(0, 0) + 53771), 1562 - TextUtils.indexOf("", ""));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, (byte) b1, nameHolder);
                        keyResult = clazz.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methodCache.put(-13824172, keyResult);
                    }
                    seedKey = (Integer) ((Method) keyResult).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(t);
                }
                // flagA ? 14 : 59 differs from 59 only when flagA is true, so this branch uses
                // lengths with a plus size offset.
                if ((flagA ? 14 : 59) != 59) {
                    int i2 = counterA + 49;
                    counterB = i2 % 128;
                    int i3 = i2 % 2;
                    decodeState.keySize = lengths.length;
                    char[] intermediateBuffer = new char[decodeState.keySize];
                    decodeState.cursorA = 0;
                    int i4 = counterA + 125;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    while (decodeState.cursorA < decodeState.keySize) {
                        // Indices are read back to front. With keySize 3, cursorA 0 reads
                        // lengths[2] and cursorA 2 reads lengths[0], and each picked char is then
                        // reduced by seedKey.
                        intermediateBuffer[decodeState.cursorA] =
                                (char) (chars[lengths[decodeState.keySize - 1 - decodeState.cursorA] + size] - seedKey);
                        try {
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = decodeState;
                            decodeArgs[0] = decodeState;
                            Object decodeMethod = ReflectionCache.methodCache.get(15937872);
                            if (decodeMethod == null) {
                                int argTime = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(argTime,
                                        (char) (44460 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        1268 - TextUtils.lastIndexOf("", '0'));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
                                decodeMethod = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(t);
                        }
                    }
                    resultHolder[0] = new String(intermediateBuffer);
                    return;
                }
                // Reached only when flagA is false. The indices come from operations and size is
                // subtracted, not added.
                if (flagB) {
                    decodeState.keySize = operations.length;
                    char[] intermediateBuffer = new char[decodeState.keySize];
                    decodeState.cursorA = 0;
                    while (decodeState.cursorA < decodeState.keySize) {
                        intermediateBuffer[decodeState.cursorA] =
                                (char) (chars[operations[decodeState.keySize - 1 - decodeState.cursorA] - size] - seedKey);
                        try {
                            Object[] argsObj = new Object[2];
                            argsObj[1] = decodeState;
                            argsObj[0] = decodeState;
                            Object func = ReflectionCache.methodCache.get(15937872);
                            if (func == null) {
                                Class<?> c1 = (Class<?>) ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                                        (char) (44459 - TextUtils.indexOf("", "", 0, 0)),
                                        1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
                                func = c1.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, func);
                            }
                            ((Method) func).invoke(null, argsObj);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(t);
                        }
                    }
                    resultHolder[0] = new String(intermediateBuffer);
                    return;
                }
                // The fallback branch uses keys and advances cursorA locally, without the
                // reflected step call.
                decodeState.keySize = keys.length;
                char[] intermediateBuffer = new char[decodeState.keySize];
                decodeState.cursorA = 0;
                while (decodeState.cursorA < decodeState.keySize) {
                    int i3 = counterB + 31;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    intermediateBuffer[decodeState.cursorA] =
                            (char) (chars[keys[decodeState.keySize - 1 - decodeState.cursorA] - size] - seedKey);
                    decodeState.cursorA++;
                }
                resultHolder[0] = new String(intermediateBuffer);
            }

            // Builds a byte string whose length is 1 - lengthSeed * 4 and whose first byte is
            // keySeed * 8 + 65. Each later byte subtracts the next entry of EMPTY_BYTES, starting
            // at index offsetSeed * 2 + 4.
            private static void decodeBytes(int offsetSeed, short lengthSeed, int keySeed, Object[] output) {
                int decodeKey = keySeed * 8 + 65;
                int length = 1 - lengthSeed * 4;
                int srcOffset = offsetSeed * 2 + 4;
                byte[] source = EMPTY_BYTES;
                byte[] buffer = new byte[length];
                int upper = length - 1;
                int iterator;
                if (source == null) {
                    iterator = 0;
                    srcOffset++;
                    decodeKey = upper + -decodeKey;
                } else {
                    iterator = 0;
                }
                while (true) {
                    buffer[iterator] = (byte) decodeKey;
                    if (iterator == upper) {
                        // String(byte[], int) uses its second argument as the high byte of each
                        // char, so with 0 every char equals its byte value masked to 0 to 255.
                        output[0] = new String(buffer, 0);
                        return;
                    }
                    iterator++;
                    byte b = source[srcOffset];
                    srcOffset++;
                    decodeKey += -b;
                }
            }

            @Override
            public final String createQuery() {
                int i = stateIndexB + 47;
                stateIndex = i % 128;
                Object intermediate;
                if (i % 2 != 0) {
                    Object[] temp = new Object[1];
                    decode(null, new byte[]{}, Color.red(1) * 88, null, temp);
                    intermediate = temp[0];
                } else {
                    Object[] temp = new Object[1];
                    decode(null, new byte[]{}, Color.red(0) + 127, null, temp);
                    intermediate = temp[0];
                }
                // Interning returns one canonical instance for equal SQL text.
                return ((String) intermediate).intern();
            }

        };
        // Update or delete adapter built with this DAO and the same database; none of the methods
        // shown use it.
        this.resultFactory = new RequestMetaDataWriter(this, networking);
        // Shared statement whose SQL comes from its own decoder. clear is the one user of this
        // statement in this class.
        this.queryContext = new SharedSQLiteStatement(networking) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int SEED_B = 85;

            private static int counterA = 0;
            private static int counterB = 1;
            private static boolean flagA = true;
            private static int stateIndex = 0;
            private static int seedValue = 1750093905;
            private static int stateIndexB = 1;
            private static boolean flagB = true;
            private static char[] encodedChars = new char[]{};

            @Override
            public final String createQuery() {
                int i = stateIndexB + 101;
                stateIndex = i % 128;
                int i1 = i % 2;
                Object[] temp = new Object[1];
                decode(null, new byte[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, temp);
                String val = ((String) temp[0]).intern();
                int i3 = stateIndexB + 71;
                stateIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 18 : 5) != 5) {
                    int length = ((Object[]) null).length;
                }
                return val;
            }

            // Same three-branch scheme as the insertion adapter's decode. Here flagA selects
            // keyIndices with a plus offset, flagB selects src with a minus offset, and the
            // fallback uses keySource.
            private static void decode(int[] keySource, byte[] keyIndices, int shiftValue, char[] src, Object[] output) {
                DecodeState secret = new DecodeState();
                char[] encoded = encodedChars;
                if (encoded != null) {
                    int length = encoded.length;
                    char[] converted = new char[length];
                    int i2 = counterA + 119;
                    counterB = i2 % 128;
                    int i4 = i2 % 2;
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = encoded[i5];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object methodObj = ReflectionCache.methodCache.get(898008510);
                            if (methodObj == null) {
                                // The arguments to loadClass are computed from platform calls, and
                                // the Method found is stored under the same cache key that the
                                // insertion adapter's decode uses.
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int count = (globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 19;
                                char base = (char) (-16777216 - Color.rgb(0, 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                methodObj = ((Class<?>) ReflectionCache.loadClass(count, base,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1686))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(898008510, methodObj);
                            }
                            charValue = (Character) ((Method) methodObj).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(t);
                        }
                        converted[i5] = charValue;
                    }
                    encoded = converted;
                }
                int seed = seedValue;
                int decodeKey;
                try {
                    Object[] args = {seed};
                    Object methodObj = ReflectionCache.methodCache.get(-13824172);
                    if (methodObj == null) {
                        int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                        char base = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 53772);
                        long currentTime = SystemClock.elapsedRealtime();
                        Class<?> dynamicClass = (Class<?>) ReflectionCache.loadClass(count, base,
                                (currentTime < 0L ? -1 : currentTime == 0L ? 0 : 1) + 1561);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
                        methodObj = dynamicClass.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methodCache.put(-13824172, methodObj);
                    }
                    decodeKey = (Integer) ((Method) methodObj).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(t);
                }
                // With flagA true, the first branch always runs, so flagB and the fallback are
                // reached only if flagA is changed.
                if (flagA) {
                    secret.keySize = keyIndices.length;
                    char[] decoded = new char[secret.keySize];
                    secret.cursorA = 0;
                    while (secret.cursorA < secret.keySize) {
                        int i2 = counterA + 13;
                        counterB = i2 % 128;
                        int i3 = i2 % 2;
                        // Back-to-front index lookup, as in the adapter: position keySize - 1 -
                        // cursorA of keyIndices, offset by plus shiftValue and then minus
                        // decodeKey.
                        decoded[secret.cursorA] =
                                (char) (encoded[keyIndices[secret.keySize - 1 - secret.cursorA] + shiftValue] - decodeKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = secret;
                            args[0] = secret;
                            Object decodeObj1 = ReflectionCache.methodCache.get(15937872);
                            if (decodeObj1 == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(3
                                                - TextUtils.getOffsetBefore("", 0),
                                        (char) (44459 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        1269 - View.MeasureSpec.getSize(0));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameHolder);
                                decodeObj1 = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, decodeObj1);
                            }
                            ((Method) decodeObj1).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(t);
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                if (flagB) {
                    int i2 = counterA + 91;
                    counterB = i2 % 128;
                    int i3 = i2 % 2;
                    secret.keySize = src.length;
                    char[] decoded = new char[secret.keySize];
                    secret.cursorA = 0;
                    while (secret.cursorA < secret.keySize) {
                        int i4 = counterB + 115;
                        counterA = i4 % 128;
                        int i5 = i4 % 2;
                        decoded[secret.cursorA] =
                                (char) (encoded[src[secret.keySize - 1 - secret.cursorA] - shiftValue] - decodeKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = secret;
                            args[0] = secret;
                            Object decodeObj1 = ReflectionCache.methodCache.get(15937872);
                            if (decodeObj1 == null) {
                                int val = 2 - TextUtils.indexOf("", '0', 0, 0);
                                char charVal = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44459);
                                float len = PointF.length(0.0F, 0.0F);
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(val, charVal,
                                        (len > 0.0F ? 1 : len == 0.0F ? 0 : -1) + 1269);
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameHolder);
                                decodeObj1 = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, decodeObj1);
                            }
                            ((Method) decodeObj1).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(t);
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                // The fallback loop advances cursorA itself and makes no reflected call per char.
                secret.keySize = keySource.length;
                char[] decoded = new char[secret.keySize];
                secret.cursorA = 0;
                while (secret.cursorA < secret.keySize) {
                    decoded[secret.cursorA] =
                            (char) (encoded[keySource[secret.keySize - 1 - secret.cursorA] - shiftValue] - decodeKey);
                    secret.cursorA++;
                }
                output[0] = new String(decoded);
            }

            // Output length is lengthSeed * 3 + 1 and the first byte is 73 - keySeed * 8. Unlike
            // the other two variants, later bytes add the table entries rather than subtract them.
            private static void decodeBytes(byte lengthSeed, short offsetSeed, short keySeed, Object[] target) {
                int start = 73 - keySeed * 8;
                int total = lengthSeed * 3 + 1;
                byte[] marks = EMPTY_BYTES;
                int position = offsetSeed * 2 + 4;
                byte[] result = new byte[total];
                int limit = total - 1;
                int index;
                if (marks == null) {
                    int previous = position;
                    position++;
                    start += previous;
                    index = 0;
                } else {
                    index = 0;
                }

                while (true) {
                    result[index] = (byte) start;
                    int next = index + 1;
                    if (index == limit) {
                        target[0] = new String(result, 0);
                        return;
                    }
                    byte mark = marks[position];
                    position++;
                    start += mark;
                    index = next;
                }
            }
        };
    }

    /**
     * Static accessor used by the anonymous Callables and helper classes to reach the database; it
     * has no side effects beyond the counter updates.
     */
    static RoomDatabase networkingOf(RVEApiRequestMetaData lm) {
        int i = indexB + 123;
        indexA = i % 128;
        int i1 = i % 2;
        RoomDatabase networking = lm.networking;
        int i2 = indexB + 19;
        indexA = i2 % 128;
        int i3 = i2 % 2;
        return networking;
    }

    static RVEConstant$RVEHost hostOf(RVEApiRequestMetaData lm) {
        int i = indexB + 59;
        indexA = i % 128;
        int i1 = i % 2;
        RVEConstant$RVEHost host = lm.host;
        int i2 = indexA + 29;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return host;
        }
        return host;
    }

    /**
     * Returns the shared statement that clear acquires and releases inside its transaction.
     */
    static SharedSQLiteStatement queryContextOf(RVEApiRequestMetaData lm) {
        int i = indexA + 19;
        indexB = i % 128;
        SharedSQLiteStatement future;
        if (i % 2 == 0) {
            future = lm.queryContext;
            int length = ((Object[]) null).length;
        } else {
            future = lm.queryContext;
        }
        int i1 = indexB + 71;
        indexA = i1 % 128;
        if (i1 % 2 == 0) {
            return future;
        }
        int i2 = 91 / 0;
        return future;
    }

    /**
     * Gives the insertion adapter access to the list converter for columns 5 and 14.
     */
    static StringListConverter decoderOf(RVEApiRequestMetaData lm) {
        int i = indexB + 117;
        indexA = i % 128;
        int i1 = i % 2;
        StringListConverter filter = lm.decoder;
        int i2 = indexB + 31;
        indexA = i2 % 128;
        if (i2 % 2 == 0) {
            return filter;
        }
        int i3 = 49 / 0;
        return filter;
    }

    /**
     * Returns the insertion adapter, typed as a raw EntityInsertionAdapter, for callers outside
     * this class.
     */
    static EntityInsertionAdapter statementFactoryOf(RVEApiRequestMetaData lm) {
        int i = indexB + 107;
        indexA = i % 128;
        int i1 = i % 2 != 0 ? 33 : 22;
        EntityInsertionAdapter<ParamBinder> write = lm.statementFactory;
        if (i1 != 22) {
            int i2 = 8 / 0;
        }
        int i2 = indexB + 107;
        indexA = i2 % 128;
        int i3 = i2 % 2;
        return write;
    }


    /**
     * Generics erasure makes the cast to T a no-op, so any Throwable, checked ones included, is
     * rethrown without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Collections.emptyList returns a shared immutable list, so callers must not add to the
     * result.
     */
    public static List<Class<?>> emptyTypes() {
        int i = indexA + 87;
        indexB = i % 128;
        int i1 = i % 2;
        List<Class<?>> classes = Collections.<Class<?>>emptyList();
        int i2 = indexA + 121;
        indexB = i2 % 128;
        if (i2 % 2 != 0) {
            return classes;
        }
        int length = ((Object[]) null).length;
        return classes;
    }

    // Deciphers data in two-char blocks over 16 rounds; the first stringSize chars go to output[0].
    private static void decodeChars(int stringSize, char[] data, Object[] output) {
        try {
            // state.position marks the start of the current two-char block. It is handed to the
            // reflected step call, which the outer loop depends on to advance it.
            CipherCursor state = new CipherCursor();
            char[] buffer = new char[data.length];
            state.position = 0;
            char[] tmp = new char[2];
            // Blocks are read as pairs, so data needs an even length or data[position + 1] goes
            // past the end.
            while (state.position < data.length) {
                tmp[0] = data[state.position];
                tmp[1] = data[state.position + 1];
                // delta starts at 58224 and drops by 40503 after every round, in plain int
                // arithmetic. After round 1 it is 17721, and after round 2 it is -22782.
                int delta = 58224;
                int i2 = counterB + 67;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                int iter = 0;
                while (true) {
                    // After 16 rounds, the pair is stored at its block position, and the reflected
                    // step gets state twice before the inner loop breaks.
                    if (iter >= 16) {
                        buffer[state.position] = tmp[0];
                        buffer[state.position + 1] = tmp[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object advance = ReflectionCache.methodCache.get(-935861298);
                            if (advance == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(22
                                                - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) View.combineMeasuredStates(0, 0),
                                        1603 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
                                advance = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, advance);
                            }
                            ((Method) advance).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    int i5 = counterA + 1;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    char right = tmp[1];
                    // Addition binds tighter than XOR, so this is (tmp[0] + delta) XOR ((tmp[0] <<
                    // 4) + key). The cast to char keeps only the low 16 bits of keyCharA XOR the
                    // long constant.
                    int layer = tmp[0] + delta
                            ^ (tmp[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    int shifted = tmp[0] >>> 5;
                    char roundKey = keyCharD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = layer;
                        // The reflected mixer receives the right half, the layer value, the
                        // logically shifted left half and keyCharD, and it returns the new right
                        // half.
                        args[0] = (int) right;
                        Object mixer = ReflectionCache.methodCache.get(-526705692);
                        if (mixer == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 3, (char) (40748 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    View.resolveSize(0, 0) + 1565);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameHolder);
                            mixer = clazz.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, mixer);
                        }
                        charValue = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    tmp[1] = charValue;
                    char left = tmp[0];
                    // The second half-round uses the right half just updated, together with
                    // keyCharB and keyCharC, to produce the new left half.
                    int layer2 = tmp[1] + delta ^ (tmp[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shifted2 = tmp[1] >>> 5;
                    char roundKey2 = keyCharC;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = layer2;
                        args[0] = (int) left;
                        Object mixer = ReflectionCache.methodCache.get(-526705692);
                        if (mixer == null) {
                            int count = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char base = (char) (40748 - Color.blue(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(count, base,
                                    1566 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameHolder);
                            mixer = clazz.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, mixer);
                        }
                        charValue1 = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    tmp[0] = charValue1;
                    // The delta change applies to the next round. Each block starts again from
                    // 58224 because delta is reset at the top of the outer loop.
                    delta -= 40503;
                    iter++;
                }
            }
            // Only the first stringSize chars of the deciphered buffer are kept. A stringSize
            // larger than data.length makes the String constructor throw.
            output[0] = new String(buffer, 0, stringSize);
        } catch (Throwable t) {
            // Any failure, including unwrapped causes from reflection, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Output length is lengthSeed * 4 + 1, and the first byte is 115 - keySeed. Each later byte
     * subtracts the table entry at offsetSeed * 4 + 4 and the indices after it.
     */
    private static void decodeBytes(byte lengthSeed, short offsetSeed, int keySeed, Object[] output) {
        int value = 115 - keySeed;
        int length = lengthSeed * 4 + 1;
        int position = offsetSeed * 4 + 4;
        byte[] source = EMPTY_BYTES;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = -last + position++;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            if (index == last) {
                output[0] = new String(buffer, 0);
                return;
            }
            index++;
            byte b = source[position];
            position++;
            value = -b + value;
        }
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
