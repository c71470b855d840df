/*
 * Implements EntryStore as a Room data-access object that stores and loads KeyValue rows in the
 * RoomDatabase handed to its constructor. The constructor builds an insertion adapter, a
 * deletion/update adapter and a shared statement whose SQL text comes from a character-table
 * decoder. findAll writes an array of entries inside a transaction run through
 * CoroutinesRoom.execute. filterLists and findByName build RoomSQLiteQuery objects from text
 * produced by decodeChars and hand them to RowLoadTask or BridgeLoadTask for suspended execution.
 * Several methods move static counters forward modulo 128 as they run, and the decoders reach
 * helper methods through ReflectionCache, caching each resolved Method under a fixed integer key.
 */
package o;

import app.EntryStore;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class setHandlers implements EntryStore {
    /**
     * Insertion adapter built as setHandlers$3 for this DAO; findAll writes through it, and
     * insertAdapterOf hands it out.
     */
    private final EntityInsertionAdapter<KeyValue> algorithm;
    /**
     * Database passed in at construction; the adapters, the shared statement and every query below
     * are bound to it.
     */
    final RoomDatabase networking;
    /**
     * Room asks this statement for its SQL through createQuery when it is first acquired, then
     * reuses the compiled statement.
     */
    private final SharedSQLiteStatement futureScheduler;
    /**
     * Deletion/update adapter, built as setHandlers$5 with the same database.
     */
    private final EntityDeletionOrUpdateAdapter<KeyValue> triggerSignature;

    static {
        // Runs before any method, so the counters start at 0 and 1 and encodedData, which
        // decodeBytesAlt reads, is an empty array.
        encodedLength = 64;
        counterA = 0;
        counterB = 1;
        stepA = 0;
        stepB = 1;
        // decodeChars XORs this seed with a fixed constant to form the mask it applies to every
        // decoded value.
        seedValue = 5505334244402810886L;
        encodedData = new byte[]{};
    }
    public static final int encodedLength;
    private static int counterA;
    private static int counterB;
    static int stepA;
    static int stepB;
    private static long seedValue;
    public static final byte[] encodedData;

    public setHandlers(RoomDatabase util) {
        // The database is stored first because both adapter constructors below receive it as an
        // argument.
        networking = util;
        algorithm = new setHandlers$3(this, networking);
        triggerSignature = new setHandlers$5(this, networking);
        // Anonymous statement subclass with its own static decoding state; its createQuery
        // supplies the SQL text.
        futureScheduler = new SharedSQLiteStatement(util) {
            public static final byte[] EMPTY_BYTES;
            public static final int DECODE_MASK;
            private static int decodeIndexA;
            private static int decodeIndexB;
            private static int stepC;
            private static int stepD;
            private static char charKey;
            private static char[] charTable;

            static {
                // Sets this subclass's counters, the key character and the empty lookup tables
                // read by decodeWithTable and decodeBytes.
                decodeIndexA = 0;
                decodeIndexB = 1;
                DECODE_MASK = 92;
                stepC = 0;
                stepD = 1;
                charKey = '\ub739';
                charTable = new char[]{};
                EMPTY_BYTES = new byte[]{};
            }

            // Decodes a string by substituting character pairs through a square character table.
            private static void decodeWithTable(byte b, char[] carr, int n, Object[] oArray) {
                // Everything runs inside one try so that checked exceptions from reflection leave
                // through rethrow without a throws clause.
                try {
                    PairCipherState state = new PairCipherState();
                    char[] table = charTable;
                    // The test is true when charTable is non-null. In that case each table
                    // character is mapped through a reflectively resolved int-to-char helper, and
                    // the mapped copy replaces the table for the lookups below.
                    if ((table != null ? 0 : 1) == 0) {
                        int step = decodeIndexA + 3;
                        decodeIndexB = step % 128;
                        int length;
                        char[] decodedTable;
                        // Both arms allocate an array of the same length, so the step arithmetic
                        // only advances decodeIndexB.
                        if ((step % 2 == 0 ? 95 : 75) != 75) {
                            length = table.length;
                            decodedTable = new char[length];
                        } else {
                            length = table.length;
                            decodedTable = new char[length];
                        }
                        for (int i = 0; i < length; i++) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The helper is resolved once and stored in
                                // ReflectionCache.methodCache under this key; later calls skip the
                                // class and name lookup.
                                Object method = ReflectionCache.methodCache.get(-270175727);
                                if (method == null) {
                                    // The class is read from ReflectionCache with arguments
                                    // computed from platform calls. The method name comes from
                                    // decodeBytes.
                                    Class clazz = (Class) ReflectionCache.read(3
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (44459 - Color.argb(0, 0, 0, 0)),
                                            android.os.Process.getGidForName("") + 1270);
                                    byte by = (byte) -EMPTY_BYTES[3];
                                    byte by2 = (byte) (by - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(by, by2, (byte) by2, nameHolder);
                                    method = clazz.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.methodCache.put(-270175727, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            decodedTable[i] = charValue;
                        }
                        table = decodedTable;
                    }
                    // The key character goes through the same helper. Its result, width, is the
                    // side length of the square table and is used in every row-major index below.
                    char key = charKey;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.read(TextUtils.getCapsMode("", 0, 0) + 3,
                                    (char) (44459 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    1269 - Drawable.resolveOpacity(0, 0));
                            byte by = (byte) -EMPTY_BYTES[3];
                            byte by2 = (byte) (by - 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(by, by2, (byte) by2, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Odd input lengths leave one character without a partner. For n = 5,
                    // pairLength is 4, and result[4] is carr[4] - b, taken straight from the input
                    // without a table lookup.
                    char[] result = new char[n];
                    int pairLength;
                    if (n % 2 != 0) {
                        pairLength = n - 1;
                        result[pairLength] = (char) (carr[pairLength] - b);
                    } else {
                        pairLength = n;
                    }
                    if (pairLength > 1) {
                        state.write = 0;
                        // Each pass decodes two characters, so state.write advances by 2 at the
                        // end of the labelled block.
                        while (state.write < pairLength) {
                            int step = decodeIndexA + 21;
                            decodeIndexB = step % 128;
                            pair: {
                                if (step % 2 == 0) {
                                    state.firstChar = carr[state.write];
                                    state.read = carr[state.write + 0];
                                    if (state.firstChar == state.read) {
                                        result[state.write] = (char) (state.firstChar - b);
                                        result[state.write + 1] = (char) (state.read - b);
                                        break pair;
                                    }
                                } else {
                                    // A pair of identical characters is decoded by subtracting b
                                    // from each. The break leaves the labelled block and skips the
                                    // table lookups.
                                    state.firstChar = carr[state.write];
                                    state.read = carr[state.write + 1];
                                    if ((state.firstChar == state.read ? 0 : 1) != 1) {
                                        result[state.write] = (char) (state.firstChar - b);
                                        result[state.write + 1] = (char) (state.read - b);
                                        break pair;
                                    }
                                }
                                int firstColumn;
                                try {
                                    // The helper gets the shared state and width at fixed
                                    // positions. The column it returns is compared with
                                    // state.secondColumn to choose one of three lookup rules.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(540449222);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.read(Drawable.resolveOpacity(0, 0) + 43,
                                                (char) (50484 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                320 - Color.green(0));
                                        byte by = (byte) (EMPTY_BYTES[3] + 1);
                                        byte by2 = (byte) by;
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(by, by2, (byte) by2, nameHolder);
                                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(540449222, method);
                                    }
                                    firstColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    Throwable cause = throwable.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw throwable;
                                }
                                // Matching columns: the first index comes from a second helper,
                                // and the second index is computed in row-major order from the
                                // state's second row and column.
                                if (firstColumn == state.secondColumn) {
                                    int step2 = decodeIndexB + 125;
                                    decodeIndexA = step2 % 128;
                                    int parity = step2 % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-761177570);
                                        if (method == null) {
                                            Class clazz = (Class) ReflectionCache.read(3 - TextUtils.indexOf("", "", 0),
                                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12495),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 1577);
                                            byte by = (byte) 3;
                                            byte by2 = (byte) (by - 3);
                                            Object[] nameHolder = new Object[1];
                                            decodeBytes(by, by2, (byte) by2, nameHolder);
                                            method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(-761177570, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw throwable;
                                    }
                                    // Row-major index: with width 5, row 2 and column 3 give 2 * 5
                                    // + 3 = 13.
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.write] = table[firstIndex];
                                    result[state.write + 1] = table[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.write] = table[firstIndex];
                                    result[state.write + 1] = table[secondIndex];
                                } else {
                                    // Different rows and columns: the two columns are swapped.
                                    // With width 5, rows 1 and 3 and columns 0 and 2 give indices
                                    // 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    result[state.write] = table[firstIndex];
                                    result[state.write + 1] = table[secondIndex];
                                }
                            }
                            state.write += 2;
                        }
                    }
                    // After pair decoding, every character, including an unpaired last one, is
                    // XORed with 0x359a.
                    for (int i = 0; i < n; i++) {
                        int step = decodeIndexA + 123;
                        decodeIndexB = step % 128;
                        int parity = step % 2;
                        result[i] ^= 0x359a;
                    }
                    // The decoded text goes back through the one-element array, which serves as an
                    // out-parameter.
                    oArray[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Output length is 1 - by * 3, so by = 0 gives one byte and by = -1 gives four. The
            // first byte is 110 - n, and each later byte subtracts the next EMPTY_BYTES entry,
            // starting after index 3 - n2 * 3.
            private static void decodeBytes(int n, byte by, int n2, Object[] objectArray) {
                byte[] bytes = EMPTY_BYTES;
                int length = 1 - by * 3;
                int value = 110 - n;
                int index = 3 - n2 * 3;
                byte[] out = new byte[length];
                int position;
                if (bytes == null) {
                    value = length + -index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int next = position + 1;
                    out[position] = (byte) value;
                    // The loop stops after writing length bytes, with no bounds check of its own
                    // on the source array.
                    if (next == length) {
                        // String(byte[], int) with hibyte 0 turns each byte into a character from
                        // 0 to 255, treating the byte as unsigned.
                        objectArray[0] = new String(out, 0);
                        return;
                    }
                    index++;
                    value += -bytes[index];
                    position = next;
                }
            }

            @Override
            public final String createQuery() {
                int n = stepD + 39;
                stepC = n % 128;
                int parity = n % 2;
                float f = AudioTrack.getMinVolume();
                // The sign of the minimum volume shifts the shift value: 67 for a positive
                // minimum, 68 for zero and 69 for a negative one.
                byte by = (byte) (68 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)));
                char[] cArray = new char[]{};
                // The requested length is 24 minus the absolute gravity for gravity 0 in the
                // default layout direction.
                int n2 = 24 - Gravity.getAbsoluteGravity(0, 0);
                Object[] objectArray = new Object[1];
                decodeWithTable(by, cArray, n2, objectArray);
                String string = ((String) objectArray[0]).intern();
                int n3 = stepC + 101;
                stepD = n3 % 128;
                int parity2 = n3 % 2;
                return string;
            }
        };
    }

    /**
     * Static accessor that gives code outside this class access to the private insertion adapter.
     */
    static EntityInsertionAdapter<KeyValue> insertAdapterOf(setHandlers dao) {
        return dao.algorithm;
    }

    @Override
    public final Object findAll(KeyValue[] loadTaskArray, Continuation<? super Unit> nameFilter) {
        // The second argument, true, makes Room run the callable in a transaction. The returned
        // Object is either Unit or the coroutine suspension marker, and the caller's continuation
        // receives the result.
        Object object = CoroutinesRoom.execute(networking, true, new Callable() {
            // Static counters shared by every instance of this callable; each call only moves them
            // forward modulo 128.
            private static int callStepA = 1;
            private static int callStepB;

            @Override
            public final Object call() throws Exception {
                int n = callStepB + 17;
                callStepA = n % 128;
                int parity = n % 2;
                Unit object = loadPrimitive();
                int n2 = callStepA + 29;
                callStepB = n2 % 128;
                int parity2 = n2 % 2;
                return object;
            }

            // Inserts the entries inside a transaction.
            private Unit loadPrimitive() throws Exception {
                try {
                    // The transaction opens before the insert, so the rows and the success mark
                    // are committed together at endTransaction.
                    networking.beginTransaction();
                    Unit result;
                    try {
                        algorithm.insert(loadTaskArray);
                        SupportSQLiteOpenHelper threadScheduler = networking.getOpenHelper();
                        // Intrinsics.throwUninitializedPropertyAccessException throws, so a null
                        // open helper ends the call here and the null assignment after it is never
                        // used.
                        if (threadScheduler == null) {
                            int n = callStepB + 63;
                            callStepA = n % 128;
                            int parity = n % 2;
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            threadScheduler = null;
                            int n2 = callStepA + 27;
                            callStepB = n2 % 128;
                            int parity2 = n2 % 2;
                        }
                        // Marks the transaction successful on the writable database, so the
                        // endTransaction call below commits instead of rolling back.
                        threadScheduler.getWritableDatabase().setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // On any failure, the transaction ends without a success mark, which rolls
                        // back the partial insert, and then the error propagates.
                        networking.endTransaction();
                        throw throwable;
                    }
                    networking.endTransaction();
                    int n = callStepB + 19;
                    callStepA = n % 128;
                    int parity = n % 2;
                    return result;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        }, nameFilter);
        int n = stepB + 113;
        stepA = n % 128;
        if ((n % 2 != 0 ? 1 : 0) != 0) {
            int unreachable = 90 / 0;
            return object;
        }
        return object;
    }

    @Override
    public final Object filterLists(Continuation<? super List<KeyValue>> nameFilter) {
        // The parity of the counter chooses between two query texts and bind-argument counts. Both
        // paths create a cancellation signal only when the platform check passes.
        int n = stepB + 21;
        stepA = n % 128;
        int branch = n % 2 != 0 ? 9 : 32;
        CancellationSignal cancellationSignal = null;
        RoomSQLiteQuery query;
        if (branch != 32) {
            int key = 14817 / Color.argb(0, 1, 1, 1);
            char[] cArray = new char[]{};
            Object[] objectArray = new Object[1];
            decodeChars(key, cArray, objectArray);
            // The second argument of acquire is the number of bind parameters the query expects;
            // this text declares one.
            query = RoomSQLiteQuery.acquire(((String) objectArray[0]).intern(), 1);
            if ((Build.VERSION.SDK_INT >= 121 ? 1 : 0) != 1) {
                int n2 = stepB + 69;
                stepA = n2 % 128;
                int parity = n2 % 2;
            } else {
                cancellationSignal = DBUtil.createCancellationSignal();
            }
        } else {
            int key = Color.argb(0, 0, 0, 0) + 18481;
            char[] cArray = new char[]{};
            Object[] objectArray = new Object[1];
            decodeChars(key, cArray, objectArray);
            // Zero bind parameters, so no value is bound before execution.
            query = RoomSQLiteQuery.acquire(((String) objectArray[0]).intern(), 0);
            // CancellationSignal exists from API level 16; below that the signal stays null and
            // Room runs the query without cancellation support.
            if (Build.VERSION.SDK_INT < 16) {
                int n2 = stepB + 69;
                stepA = n2 % 128;
                int parity = n2 % 2;
            } else {
                cancellationSignal = DBUtil.createCancellationSignal();
            }
        }
        // false means no transaction is opened. RowLoadTask receives the DAO and the acquired
        // query and produces the loaded list for the continuation.
        return CoroutinesRoom.execute(networking, false, cancellationSignal, new RowLoadTask(this, query), nameFilter);
    }

    @Override
    public final Object findByName(String string, Continuation<? super KeyValue> nameFilter) {
        int n = stepA + 101;
        stepB = n % 128;
        int parity = n % 2;
        // The decode key is 20746 minus the result of TextUtils.indexOf, which searches the empty
        // string for the character '0'.
        int n2 = 20746 - TextUtils.indexOf("", '0', 0);
        char[] cArray = new char[]{};
        Object[] objectArray = new Object[1];
        decodeChars(n2, cArray, objectArray);
        // The query declares one parameter, which receives the name argument at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objectArray[0]).intern(), 1);
        // A null name is bound as SQL NULL; any other value is bound as text.
        if ((string == null ? 58 : 81) != 81) {
            query.bindNull(1);
        } else {
            query.bindString(1, string);
            int n3 = stepB + 107;
            stepA = n3 % 128;
            int parity2 = n3 % 2;
        }
        // Same API level 16 check as in filterLists before creating a cancellation signal.
        int n4 = Build.VERSION.SDK_INT >= 16 ? 1 : 0;
        CancellationSignal cancellationSignal = null;
        if (n4 == 1) {
            int n5 = stepA + 111;
            stepB = n5 % 128;
            int parity3 = n5 % 2;
            cancellationSignal = DBUtil.createCancellationSignal();
        }
        // BridgeLoadTask runs the prepared query outside a transaction and delivers a single
        // KeyValue to the continuation.
        return CoroutinesRoom.execute(networking, false, cancellationSignal, new BridgeLoadTask(this, query), nameFilter);
    }

    public static List<Class<?>> emptyClassList() {
        int n = stepA + 93;
        stepB = n % 128;
        int parity = n % 2;
        // Collections.emptyList returns a shared immutable list, so a caller that tries to add to
        // it gets UnsupportedOperationException.
        List<Class<?>> list = Collections.emptyList();
        int n2 = stepB + 21;
        stepA = n2 % 128;
        int parity2 = n2 % 2;
        return list;
    }

    // Decodes a string whose characters are transformed through reflectively resolved helpers.
    private static void decodeChars(int n, char[] cArray, Object[] objectArray) {
        try {
            // removeMonitor carries the key and the write position shared with the reflective
            // helpers across both passes.
            removeMonitor removeMonitor = new removeMonitor();
            removeMonitor.key = n;
            int length = cArray.length;
            // An empty input gives zero-length arrays, so both loops are skipped and the result is
            // an empty string.
            long[] lArray = new long[length];
            removeMonitor.write = 0;
            int n1 = counterA + 99;
            counterB = n1 % 128;
            int parity = n1 % 2;
            // Nothing in this loop changes removeMonitor.write except the second helper call, so
            // the loop ends only if that helper advances it.
            while (removeMonitor.write < cArray.length) {
                int n3 = counterB + 91;
                counterA = n3 % 128;
                int parity2 = n3 % 2;
                int index = removeMonitor.write;
                char c = cArray[removeMonitor.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = removeMonitor;
                    args[1] = removeMonitor;
                    // The helper receives the input character and the shared state twice and
                    // returns a long for this position.
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        int n5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                        char c1 = (char) (View.MeasureSpec.getSize(0) + 39134);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class clazz = (Class) ReflectionCache.read(n5, c1,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 232);
                        byte by = (byte) 0;
                        byte by2 = (byte) by;
                        Object[] nameHolder = new Object[1];
                        // With every argument zero, decodeBytesAlt produces a one-character name,
                        // which is used to look up the three-argument helper.
                        decodeBytesAlt(by, by2, (byte) by2, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Each helper result is XORed with the seed combined with a fixed constant before
                // it is stored.
                lArray[index] = value ^ (seedValue ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = removeMonitor;
                    args[0] = removeMonitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                (char) Color.alpha(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] cArray2 = new char[length];
            // The write position is reset so the second pass walks the stored longs from the
            // start.
            removeMonitor.write = 0;
            while (removeMonitor.write < cArray.length) {
                // Casting to int and then to char keeps the low 16 bits. For example, 0x12345
                // becomes the character 0x2345.
                cArray2[removeMonitor.write] = (char) (int) lArray[removeMonitor.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = removeMonitor;
                    args[0] = removeMonitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.read((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 41,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                1707 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int n6 = counterB + 37;
                counterA = n6 % 128;
                int parity3 = n6 % 2;
            }
            // The characters become the result string, returned through the out-parameter array.
            objectArray[0] = new String(cArray2);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Output length is n2 * 3 + 1, the first byte is n * 2 + 111, and reading starts at
     * encodedData index by * 2 + 4. With all arguments zero, only the first byte is produced.
     */
    private static void decodeBytesAlt(byte by, int n, int n2, Object[] objectArray) {
        byte[] bytes = encodedData;
        int length = n2 * 3 + 1;
        int index = by * 2 + 4;
        int value = n * 2 + 111;
        byte[] byArray = new byte[length];
        int position;
        if (bytes == null) {
            position = 0;
            value = index++ + -value;
        } else {
            position = 0;
        }
        while (true) {
            byArray[position] = (byte) value;
            // position is incremented before the test, so exactly length bytes are written before
            // the string is built.
            if (++position == length) {
                objectArray[0] = new String(byArray, 0);
                return;
            }
            // Each later byte is the previous value minus the next encodedData entry, narrowed to
            // a byte when stored.
            byte next = bytes[index];
            index++;
            value += -next;
        }
    }

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
     * unchanged. Callers write throw rethrow(e) so the compiler sees control end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
