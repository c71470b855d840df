/*
 * Implements EntryStore as a Room data-access object over one RoomDatabase, storing and reading
 * KeyValue rows. findAll inserts an array of entries inside a transaction, filterLists reads every
 * row into a list, and findByName runs a one-argument query through CursorLoadTask; each hands a
 * Callable and the caller's Continuation to CoroutinesRoom.execute. The SQL text and column names
 * are not literals: decodeString and the query callable's decodeColumnName rebuild them at run
 * time by calling helper methods found through reflection and cached in
 * ReflectionCache.methodCache. Static counters are stepped modulo 128 throughout, and their parity
 * chooses between branches. The anonymous callables reach the private database and insertion
 * adapter through the static accessors connectionOf and binderOf.
 */
package o;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import app.EntryStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance holds a database and three Room statement helpers, all created once in the
 * constructor and never replaced; the counters and decoding tables are static, so every instance
 * shares them.
 */
public final class RVEHandlerProcess implements EntryStore {
    /**
     * Source table for buildMethodName; each byte after the first is subtracted from the running
     * value.
     */
    public static final byte[] METHOD_NAME_BYTES = {};
    public static final int METHOD_NAME_SEED;
    // Counters driving the opaque branch predicates of the string decoder.
    private static int decodeCounter;
    private static int decodeToggle;
    // Counters driving the opaque branch predicates of the other members.
    static int flowCounter;
    static int flowToggle;
    /**
     * Passed as the third argument to the four-argument helper in every decodeString step, so it
     * is the same for every string this class decodes.
     */
    private static long decodeKey;
    /**
     * Encoded characters for decodeString; a call reads its entries starting at the offset it is
     * given, one per output char.
     */
    private static char[] encodedChars;
    /**
     * Package-visible; every query, transaction and execute call in this class ends up on this
     * database.
     */
    final RoomDatabase connectionProvider;
    /**
     * Insertion adapter that the findAll batch reaches through binderOf to write the entries.
     */
    private final EntityInsertionAdapter<KeyValue> binder;
    private final EntityDeletionOrUpdateAdapter<KeyValue> algorithm;
    private final SharedSQLiteStatement futureScheduler;

    static {
        METHOD_NAME_SEED = 69;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        decodeKey = 3702682480919271993L;
        encodedChars = new char[]{};
    }

    /**
     * Static accessor the anonymous batch callable uses to reach the private insertion adapter;
     * the counter steps before and after the read do not change what is returned, which is
     * process.binder.
     */
    static EntityInsertionAdapter binderOf(RVEHandlerProcess process) {
        int next = flowToggle + 67;
        flowCounter = next % 128;
        EntityInsertionAdapter<KeyValue> binder;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            binder = process.binder;
        } else {
            try {
                binder = process.binder;
            } catch (Exception e) {
                throw e;
            }
            try {
                int junk = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowToggle + 69;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int junk = 87 / 0;
                return binder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return binder;
    }

    /**
     * Returns process.connectionProvider for the anonymous callables; the counter arithmetic
     * around the read does not affect the result, and any Throwable leaves unchanged through
     * sneakyThrow.
     */
    static RoomDatabase connectionOf(RVEHandlerProcess process) {
        try {
            try {
                int next = flowCounter + 53;
                flowToggle = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            RoomDatabase networking = process.connectionProvider;
            int current;
            Exception error;
            try {
                current = flowCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int next = current + 75;
            int toggle = next % 128;
            try {
                flowToggle = toggle;
                int parity = next % 2;
                return networking;
            } catch (Exception caught) {
                error = caught;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the database and builds the three statement helpers, each given this instance and the
     * same database; the fields are final, so an instance stays tied to one database for its
     * lifetime.
     */
    public RVEHandlerProcess(RoomDatabase networking) {
        this.connectionProvider = networking;
        this.binder = new HandlerProcessStatementBinder(this, networking);
        this.algorithm = new ReflectiveStringDecoder(this, networking);
        this.futureScheduler = new DecodingTask(this, networking);
    }

    @Override
    public final Object findAll(KeyValue[] entries, Continuation<? super Unit> filter) {
        RVEHandlerProcess owner = this;
        // The true flag asks Room to run the callable inside a transaction; the value returned to
        // the caller is what CoroutinesRoom.execute returns for the given Continuation, which may
        // be a suspension marker rather than Unit.
        Object result = CoroutinesRoom.execute(this.connectionProvider, true, new Callable() {
            // This callable keeps its own counter pair, starting at 1 and 0 and held in 0..127 by
            // the % 128 updates.
            private static int batchCounter = 1;
            private static int batchToggle;

            @Override
            public final Object call() throws Exception {
                int branch;
                try {
                    int next = batchCounter + 99;
                    batchToggle = next % 128;
                    branch = next % 2 != 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                Unit done;
                // Either parity branch calls runBatch once, and its Unit is what call hands back
                // to Room.
                if (branch != 1) {
                    done = runBatch();
                } else {
                    done = runBatch();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = batchCounter + 63;
                batchToggle = next % 128;
                if ((next % 2 != 0 ? 83 : 26) != 26) {
                    try {
                        int junk = 39 / 0;
                        return done;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return done;
            }

            // Binds the entries inside a transaction and marks it successful.
            private Unit runBatch() throws Exception {
                try {
                    int next = batchCounter + 21;
                    batchToggle = next % 128;
                    int parity = next % 2;
                    int odd = 1;
                    SupportSQLiteOpenHelper scheduler;
                    Throwable failure;
                    // The labeled block is left early only when the open helper is present;
                    // falling through to the code after the branches means getOpenHelper returned
                    // null.
                    ready: {
                        if ((parity != 0 ? 1 : 0) != 1) {
                            // beginTransaction comes before the insert so the insert and the later
                            // success mark form one unit; every failure after this point calls
                            // endTransaction before rethrowing, which rolls back because
                            // setTransactionSuccessful has not run yet.
                            RVEHandlerProcess.connectionOf(owner).beginTransaction();
                            try {
                                // insert(entries) binds and executes each element through the
                                // adapter in array order; an empty array inserts nothing but still
                                // opens and commits a transaction.
                                RVEHandlerProcess.binderOf(owner).insert(entries);
                                scheduler = RVEHandlerProcess.connectionOf(owner).getOpenHelper();
                                if ((scheduler == null ? 97 : 59) == 59) {
                                    break ready;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                RVEHandlerProcess.connectionOf(owner).endTransaction();
                                throw failure;
                            }
                        } else {
                            try {
                                RVEHandlerProcess.connectionOf(owner).beginTransaction();
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                RVEHandlerProcess.binderOf(owner).insert(entries);
                                scheduler = RVEHandlerProcess.connectionOf(owner).getOpenHelper();
                                int junk = 85 / 0;
                                if (scheduler != null) {
                                    break ready;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                RVEHandlerProcess.connectionOf(owner).endTransaction();
                                throw failure;
                            }
                        }
                        // Reached only when getOpenHelper returned null.
                        int missingNext = batchCounter + 123;
                        batchToggle = missingNext % 128;
                        int missingBranch = missingNext % 2 != 0 ? 0 : odd;
                        try {
                            if (missingBranch != 0) {
                                // Even with an empty message Kotlin's Intrinsics throws here, so
                                // scheduler is never dereferenced as null below; the catch ends
                                // the transaction first.
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                int junk = 66 / 0;
                            }
                            scheduler = null;
                        } catch (Throwable e) {
                            failure = e;
                            RVEHandlerProcess.connectionOf(owner).endTransaction();
                            throw failure;
                        }
                    }
                    Unit done;
                    try {
                        // Marks the transaction successful on the writable database so the
                        // endTransaction call below commits instead of rolling back.
                        scheduler.getWritableDatabase().setTransactionSuccessful();
                        done = Unit.INSTANCE;
                    } catch (Throwable e) {
                        failure = e;
                        RVEHandlerProcess.connectionOf(owner).endTransaction();
                        throw failure;
                    }
                    // endTransaction also runs on the success path, so whichever way runBatch
                    // leaves, the transaction it began is ended once.
                    RVEHandlerProcess.connectionOf(owner).endTransaction();
                    return done;
                } catch (Throwable undeclared) {
                    // Any Throwable, checked or not, is rethrown unchanged so Room and the
                    // coroutine see the original failure.
                    throw rethrowFromBatch(undeclared);
                }
            }

            // Erasure makes the cast to T have no effect at run time, so the argument is thrown as
            // it is without a throws clause for its checked type; the RuntimeException return type
            // only lets callers write throw in front of the call.
            private <T extends Throwable> RuntimeException rethrowFromBatch(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        // The counter step after scheduling does not touch result, which is returned as execute
        // produced it.
        int next = flowCounter + 5;
        flowToggle = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((RVEHandlerProcess) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final Object filterLists(Continuation<? super List<KeyValue>> filter) {
        RoomSQLiteQuery statement;
        int sdkBranch;
        try {
            // The query text comes from decodeString; its arguments are built with the sign idiom
            // x < 0 ? -1 : x == 0 ? 0 : 1, so a positive elapsedRealtimeNanos gives length 27 - 1
            // = 26.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int offset = ImageFormat.getBitsPerPixel(0) + 1;
            char key = (char) (android.os.Process.getGidForName("") + 1);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            // Acquired with zero argument slots; readRows releases the statement once the cursor
            // has been read or has failed.
            statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
            // On API 16 and later a CancellationSignal is created so Room can cancel the query
            // when the coroutine is cancelled; below that the signal stays null.
            sdkBranch = Build.VERSION.SDK_INT >= 16 ? 58 : 79;
        } catch (Exception e) {
            throw e;
        }
        CancellationSignal signal = null;
        int next;
        if (sdkBranch != 79) {
            signal = DBUtil.createCancellationSignal();
            next = flowCounter + 71;
        } else {
            next = flowCounter + 3;
        }
        flowToggle = next % 128;
        int parity = next % 2;
        RVEHandlerProcess owner = this;
        // The false flag runs the read outside a transaction, passing the signal created above.
        return CoroutinesRoom.execute(connectionProvider, false, signal, new Callable() {
            // Source table for buildInnerMethodName; each byte after the first is added to the
            // running value.
            public static final byte[] COLUMN_NAME_BYTES = {};
            public static final int COLUMN_NAME_SEED;
            private static int columnDecodeCounter;
            private static int columnDecodeToggle;
            private static int queryCounter;
            private static int queryToggle;
            // Passed to the character helper in every decodeColumnName step; XORed with a constant
            // it also seeds CharDecodeState.prepare.
            private static long columnKey;

            static {
                COLUMN_NAME_SEED = 52;
                columnDecodeCounter = 0;
                columnDecodeToggle = 1;
                queryCounter = 0;
                queryToggle = 1;
                columnKey = -2643266183440043536L;
            }

            @Override
            public final Object call() throws Exception {
                // The counter steps around readRows leave its list untouched, and that list is the
                // callable's result.
                int next = queryCounter + 9;
                queryToggle = next % 128;
                int parity = next % 2;
                List<KeyValue> list = readRows();
                int after = queryToggle + 63;
                queryCounter = after % 128;
                int afterParity = after % 2;
                return list;
            }

            // Reads every row of the cursor into key/value pairs.
            private List<KeyValue> readRows() throws Exception {
                try {
                    // The false argument tells DBUtil not to copy the cursor into memory, and null
                    // gives the query itself no cancellation signal.
                    Cursor cursor = DBUtil.query(RVEHandlerProcess.connectionOf(owner), statement, false, null);
                    int keyColumn;
                    int valueColumn;
                    List<KeyValue> list;
                    Throwable failure;
                    try {
                        // PointF.length(0, 0) is 0, so keyLength is 1 - 0 = 1; the value column's
                        // length comes from the sign of the process CPU time in the same way.
                        float length = PointF.length(0.0F, 0.0F);
                        int keyLength = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] encodedKey = {};
                        Object[] keyOut = new Object[1];
                        decodeColumnName(keyLength, encodedKey, keyOut);
                        // getColumnIndexOrThrow fails when the decoded name is not a column of the
                        // result; the catch below then closes the cursor and releases the
                        // statement before rethrowing.
                        keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) keyOut[0]).intern());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int valueLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                        char[] encodedValue = {};
                        Object[] valueOut = new Object[1];
                        decodeColumnName(valueLength, encodedValue, valueOut);
                        valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueOut[0]).intern());
                        // Sized from the cursor's row count, so adding every row never has to grow
                        // the list.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        failure = e;
                        cursor.close();
                        statement.release();
                        throw failure;
                    }
                    // Each pass reads one row; breaking out of rows means the cursor is exhausted,
                    // while a plain break with failure set means a read failed and the cleanup
                    // after the loop rethrows it.
                    while (true) {
                        rows: {
                            String key;
                            keyRead: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break rows;
                                    }
                                    // A SQL NULL key becomes a null key in the KeyValue instead of
                                    // being read with getString.
                                    if (!cursor.isNull(keyColumn)) {
                                        key = cursor.getString(keyColumn);
                                        break keyRead;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int nullNext = queryToggle + 119;
                                queryCounter = nullNext % 128;
                                if ((nullNext % 2 != 0 ? 0 : 1) == 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                key = null;
                            }
                            String value;
                            valueRead: {
                                try {
                                    // The value column follows the same NULL rule as the key.
                                    if ((cursor.isNull(valueColumn) ? 85 : 13) != 85) {
                                        value = cursor.getString(valueColumn);
                                        break valueRead;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int nullNext = queryToggle + 5;
                                queryCounter = nullNext % 128;
                                int nullParity = nullNext % 2;
                                value = null;
                            }
                            try {
                                // Rows are added in cursor order, so the list keeps the query's
                                // ordering, and repeated keys stay as separate entries.
                                list.add(new KeyValue(key, value));
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        // Normal exit: the cursor is closed and the pooled statement released
                        // before the list is returned.
                        cursor.close();
                        statement.release();
                        int doneNext = queryToggle + 43;
                        queryCounter = doneNext % 128;
                        int doneParity = doneNext % 2;
                        return list;
                    }
                    // Failure exit: the same cleanup runs, then the Throwable stored by the loop
                    // is rethrown.
                    cursor.close();
                    statement.release();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrowFromQuery(undeclared);
                }
            }

            // Decodes a column name through reflectively resolved helpers.
            private static void decodeColumnName(int length, char[] encoded, Object[] out) throws Throwable {
                // CharDecodeState.prepare builds the working array from the derived key, the
                // encoded chars and the length; its first four chars act as a rotating mask, so
                // decoding starts at position 4.
                CharDecodeState state = new CharDecodeState();
                char[] chars = CharDecodeState.prepare(columnKey ^ 0xf17ac0b275acd111L,
                        encoded, length);
                state.position = 4;
                int next = columnDecodeCounter + 7;
                columnDecodeToggle = next % 128;
                int parity = next % 2;
                while ((state.position < chars.length ? 69 : 54) != 54) {
                    int step = columnDecodeCounter + 17;
                    columnDecodeToggle = step % 128;
                    int stepParity = step % 2;
                    state.offset = state.position - 4;
                    int position = state.position;
                    // Each char is XORed with the mask char at position % 4, for example position
                    // 6 uses mask index 2, and then transformed by the helper together with its
                    // offset from the first decoded slot and columnKey.
                    long mixed = chars[state.position] ^ chars[state.position % 4];
                    long offsetValue = state.offset;
                    long keyValue = columnKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // Resolved methods are cached under a fixed int key, so the class lookup
                        // and getMethod run only on a cache miss and later calls reuse the stored
                        // Method.
                        Object method = ReflectionCache.methodCache.get(-1162548397);
                        if (method == null) {
                            int classLength = 49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1509);
                            byte zeroByte = (byte) 0;
                            byte nameIndex = (byte) (zeroByte + 1);
                            Object[] nameOut = new Object[1];
                            buildInnerMethodName(zeroByte, nameIndex, (byte) (nameIndex - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1162548397,
                                    method);
                        }
                        // The helper is static, so invoke gets a null receiver; its Character
                        // result is unboxed and written back into the slot just decoded.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // When the failure has a cause, such as the helper's own exception wrapped
                        // by reflection, the cause is thrown instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The second helper receives the state object twice; the loop ends only if
                        // this call moves state.position forward, since nothing else here changes
                        // it.
                        Object method = ReflectionCache.methodCache.get(1319151859);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), View.MeasureSpec.getMode(0) + 1418);
                            byte zeroByte = (byte) 0;
                            byte nameIndex = (byte) zeroByte;
                            Object[] nameOut = new Object[1];
                            buildInnerMethodName(zeroByte, nameIndex, (byte) nameIndex, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1319151859, method);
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
                // The four mask chars are dropped and the rest becomes the decoded text.
                String decoded = new String(chars, 4, chars.length - 4);
                int current;
                Exception error;
                try {
                    current = columnDecodeToggle;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int after = current + 87;
                int counter = after % 128;
                try {
                    columnDecodeCounter = counter;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int afterParity = after % 2;
                // The result is handed back through the one-element array, which the caller reads
                // as out[0].
                out[0] = decoded;
            }

            // Builds a reflective method name from the byte table.
            private static void buildInnerMethodName(short base, int index, int shift, Object[] out) {
                // Output size is 1 - base * 4, so base 0 gives one byte and the loop stops right
                // after writing it; longer outputs add each following table entry to the running
                // value.
                int size = 1 - base * 4;
                byte[] source = COLUMN_NAME_BYTES;
                int cursor = 4 - shift * 4;
                int value = index * 4 + 102;
                byte[] bytes = new byte[size];
                int pos;
                // With no table the starting value is moved by size and the read position by one.
                if (source == null) {
                    value = size + value;
                    pos = 0;
                    cursor++;
                } else {
                    pos = 0;
                }
                while (true) {
                    int following = pos + 1;
                    bytes[pos] = (byte) value;
                    if (following == size) {
                        // The String(byte[], int) constructor with high byte 0 maps each byte to
                        // the char with the same low eight bits.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += source[cursor];
                    pos = following;
                    cursor++;
                }
            }

            private <T extends Throwable> RuntimeException rethrowFromQuery(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
    }

    @Override
    public final Object findByName(String str, Continuation<? super KeyValue> filter) {
        int next = flowToggle + 47;
        flowCounter = next % 128;
        int parity = next % 2;
        // The query text is decoded the same way as in filterLists, with its arguments again taken
        // from platform calls on empty or zero inputs.
        int length = TextUtils.indexOf("", "", 0) + 38;
        int offset = KeyEvent.keyCodeFromString("") + 26;
        char key = (char) (MotionEvent.axisFromString("") + 1);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        // Acquired with one argument slot, which the name fills below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            int nullNext = flowCounter + 49;
            flowToggle = nullNext % 128;
            if ((nullNext % 2 == 0 ? 1 : 0) != 0) {
                try {
                    statement.bindNull(0);
                } catch (Exception e) {
                    throw e;
                }
            } else {
                statement.bindNull(1);
            }
        } else {
            // SQLite argument positions start at 1, so the name fills the query's only slot.
            statement.bindString(1, str);
        }
        // As in filterLists, a CancellationSignal exists only on API 16 and later.
        int sdkBranch = Build.VERSION.SDK_INT >= 16 ? 93 : 10;
        CancellationSignal signal = null;
        if (sdkBranch != 10) {
            int signalNext = flowCounter + 79;
            flowToggle = signalNext % 128;
            if (signalNext % 2 == 0) {
                signal = DBUtil.createCancellationSignal();
                try {
                    ((RVEHandlerProcess) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                signal = DBUtil.createCancellationSignal();
            }
        } else {
            int skipNext = flowToggle + 71;
            flowCounter = skipNext % 128;
            int skipParity = skipNext % 2;
        }
        // CursorLoadTask receives this instance and the bound statement; the read runs outside a
        // transaction, with the signal for cancellation.
        return CoroutinesRoom.execute(this.connectionProvider, false, signal, new CursorLoadTask(this, statement), filter);
    }

    /**
     * Returns the shared immutable empty list from Collections, so callers cannot add to it; the
     * counter step does not affect the result.
     */
    public static List<Class<?>> emptyClassList() {
        int next = flowToggle + 79;
        flowCounter = next % 128;
        List list;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            list = Collections.emptyList();
            try {
                ((RVEHandlerProcess) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    // Decodes a string from the encoded char table through reflectively resolved helpers.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            // Two passes over the same IndexHolder: the first turns each encoded char into a long
            // through reflective helpers, the second narrows each long to a char.
            IndexHolder state = new IndexHolder();
            // One slot per output char; length is both the number of encoded chars read and the
            // length of the result.
            long[] values = new long[length];
            state.index = 0;
            while ((state.index < length ? 0 : 1) != 1) {
                int next = decodeToggle + 11;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    int position = state.index;
                    char encoded = RVEHandlerProcess.encodedChars[offset << state.index];
                    long mapped;
                    try {
                        // The encoded char is widened to int for the first helper, whose Long
                        // result feeds the second helper.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) TextUtils.indexOf("", ""),
                                    1571 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zeroByte = (byte) 0;
                            byte nameIndex = (byte) zeroByte;
                            Object[] nameOut = new Object[1];
                            buildMethodName(zeroByte, nameIndex, (byte) nameIndex, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long indexValue = state.index;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // The second helper combines the mapped value with the index, decodeKey
                        // and the caller's key char, in that argument order.
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mapped;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(51
                                    - AndroidCharacter.getMirror('0'),
                                    (char) (10171 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    1272 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte zeroByte = (byte) 0;
                            byte nameIndex = (byte) zeroByte;
                            Object[] nameOut = new Object[1];
                            buildMethodName(zeroByte, nameIndex, (byte) (nameIndex + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Written at the index captured before the advance call below, so the value
                    // lands in the slot just processed.
                    values[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Advance helper, cached like the others; the loop depends on it moving
                        // state.index, since nothing else in the loop changes it.
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classLength = Color.red(0) + 26;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26877),
                                    1812 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the second copy of the three steps below for this index.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The same map, combine and advance steps, reached on the other parity.
                int position = state.index;
                char encoded = RVEHandlerProcess.encodedChars[offset + state.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Both paths share cache key 45042844, so whichever resolves first supplies
                    // the Method for both.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1571);
                        byte zeroByte = (byte) 0;
                        byte nameIndex = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        buildMethodName(zeroByte, nameIndex, (byte) nameIndex, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexValue = state.index;
                long keyValue = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int classLength = 3 - Color.alpha(0);
                        char classKey = (char) (View.getDefaultSize(0, 0) + 10171);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                1272
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte zeroByte = (byte) 0;
                        byte nameIndex = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        buildMethodName(zeroByte, nameIndex, (byte) (nameIndex + 1), nameOut);
                        method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - View.resolveSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classLength,
                                (char) (26878 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            char[] chars = new char[length];
            // The index is reset so the second pass walks the values array from the start.
            state.index = 0;
            while ((state.index < length ? 0 : 1) != 1) {
                int next = decodeCounter + 83;
                decodeToggle = next % 128;
                int branch = next % 2 == 0 ? 44 : 67;
                int position;
                try {
                    if (branch == 67) {
                        // The cast keeps only the low 16 bits of each long, so 0x10041 becomes the
                        // char 0x0041.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                int classLength = 26 - (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classLength,
                                        (char) (26879 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    position = state.index;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    chars[position] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classLength = TextUtils.getCapsMode("", 0, 0) + 26;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classLength,
                                    (char) (26878 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    1812 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int junk = 22 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Built from all length chars filled by the second pass.
            String decoded = new String(chars);
            int next = decodeToggle + 101;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    ((RVEHandlerProcess) null).superHashCode();
                    out[0] = decoded;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The decoded string is returned through out[0], as the callers expect.
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // Checked failures from the reflective calls leave unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void buildMethodName(byte base, int index, short shift, Object[] out) {
        // Size is 1 - index * 4 and the start value is shift * 2 plus a constant, so the call
        // sites passing shift 0 and shift 1 get start values two apart; each further byte
        // subtracts the next table entry.
        byte[] source = METHOD_NAME_BYTES;
        int size = 1 - index * 4;
        int cursor = 3 - base * 2;
        int value = shift * 2 + 119;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        // Without a table the start value is lowered by cursor.
        if (source == null) {
            pos = 0;
            value = -cursor + value;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            cursor++;
            value = -source[cursor] + value;
        }
    }

    /**
     * The class-level version of the generic rethrow: erasure lets any Throwable pass without a
     * throws clause, and the return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Plain Object.hashCode for this instance; it is private, so only code inside this class calls
     * it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
