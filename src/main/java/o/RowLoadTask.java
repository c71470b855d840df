/*
 * Runs one prepared Room query and turns each result row into a KeyValue built from two string
 * columns, for use as a Callable. call delegates to loadRows, which finds both column indexes by
 * names produced by decodeString, copies every row, and in its finally block closes the cursor and
 * releases the query, so an instance can run its query only once. decodeString rebuilds text block
 * by block through methods found by reflection and cached in ReflectionCache, and decodeName
 * supplies those methods' names. The static counters are shared by all instances and only steer
 * branch choices.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class RowLoadTask implements Callable {
    /**
     * Table that decodeName adds onto its running value, one entry for each output byte after the
     * first.
     */
    public static final byte[] dataBytes = {};
    public static final int xorKey = 230;
    /**
     * Counters for decodeString; each update takes the other counter plus a constant, mod 128, so
     * both stay in 0..127 and only their parity selects a branch.
     */
    private static int counterA;
    private static int counterB;
    /**
     * The same kind of counter pair, updated by call and loadRows.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Round keys for decodeString: keyA and keyB enter the mixing terms after an XOR with a long
     * constant, keeping the low 16 bits, while keyD and keyC go straight to the reflected round
     * method.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Supplies the database, through its networking field, that loadRows queries.
     */
    private setHandlers handlers;
    /**
     * Prepared statement owned by this task; loadRows releases it after one use, so it must not be
     * run again afterwards.
     */
    private RoomSQLiteQuery connection;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyA = (char) 796;
        keyB = (char) 40530;
        keyC = (char) 39097;
        keyD = (char) 20853;
    }

    RowLoadTask(setHandlers h, RoomSQLiteQuery c) {
        handlers = h;
        connection = c;
    }

    @Override
    public Object call() throws Exception {
        int step = stateB + 59;
        stateA = step % 128;
        List<KeyValue> rows = loadRows();
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        int next = stateA + 53;
        stateB = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return rows;
    }

    private List<KeyValue> loadRows() throws Exception {
        int offsetColumn;
        int tagColumn;
        String firstValue;
        String secondValue;
        // The copy flag is false, so rows are read straight from the live cursor; the finally
        // block below is the only place it is closed.
        Cursor queryWithFactory = DBUtil.query(handlers.networking, connection, false, null);
        try {
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] firstName = new Object[1];
            // The first argument is the name length: the sign of the clock reading plus 2, so a
            // positive reading gives 1 + 2 = 3 characters.
            decodeString((nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 2, new char[0], firstName);
            // getColumnIndexOrThrow fails with IllegalArgumentException if the column is missing,
            // before any row is read.
            offsetColumn = CursorUtil.getColumnIndexOrThrow(queryWithFactory, ((String) firstName[0]).intern());
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] secondName = new Object[1];
            // Same scheme with an offset of 4: a positive timeout gives a length of 1 + 4 = 5.
            decodeString((timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 4, new char[0], secondName);
            tagColumn = CursorUtil.getColumnIndexOrThrow(queryWithFactory, ((String) secondName[0]).intern());
            // Sized from the row count so the list need not grow during the copy; an empty result
            // gives an empty list, never null.
            List<KeyValue> rows = new ArrayList<>(queryWithFactory.getCount());
            while (queryWithFactory.moveToNext()) {
                int step = stateA + 13;
                stateB = step % 128;
                if (step % 2 == 0) {
                    boolean isNull = queryWithFactory.isNull(offsetColumn);
                    Object[] none = null;
                    int length = none.length;
                    firstValue = isNull ? null : queryWithFactory.getString(offsetColumn);
                } else if (queryWithFactory.isNull(offsetColumn)) {
                    stateB = (stateA + 33) % 128;
                    firstValue = null;
                } else {
                    firstValue = queryWithFactory.getString(offsetColumn);
                }
                if (queryWithFactory.isNull(tagColumn)) {
                    int nullStep = stateA + 115;
                    stateB = nullStep % 128;
                    if (nullStep % 2 == 0) {
                        Object obj = null;
                        int hashCode = obj.hashCode();
                    }
                    secondValue = null;
                } else {
                    secondValue = queryWithFactory.getString(tagColumn);
                }
                // Rows keep cursor order, and duplicate rows stay as separate entries.
                rows.add(new KeyValue(firstValue, secondValue));
            }
            return rows;
        } finally {
            // Runs even when a column lookup throws; the cursor is closed first, then the
            // statement is handed back to Room, so the task must not run a second time.
            queryWithFactory.close();
            connection.release();
        }
    }

    // Decodes an encrypted char block by block; the round function is looked up reflectively and cached.
    private static void decodeString(int size, char[] data, Object[] result) {
        try {
            // position indexes the current pair of chars, and only the reflected call after each
            // block moves it, so the outer loop ends only when that call advances it past
            // data.length.
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[data.length];
            decodeState.position = 0;
            char[] block = new char[2];
            while (decodeState.position < data.length) {
                int step = counterA + 89;
                counterB = step % 128;
                // offset restarts at 58224 for each block and drops by 40503 per round: round 0
                // uses 58224, round 1 uses 17721 and round 2 uses -22782.
                int offset = 58224;
                int round;
                if (step % 2 == 0) {
                    block[0] = data[decodeState.position];
                    block[0] = data[decodeState.position * 0];
                    round = 1;
                } else {
                    block[0] = data[decodeState.position];
                    block[1] = data[decodeState.position + 1];
                    round = 0;
                }
                while (round < 16) {
                    int roundStep = counterA + 49;
                    counterB = roundStep % 128;
                    char c = block[1];
                    // First half-round: block[0] is mixed with offset and a shifted copy of
                    // itself, and the reflected method combines the old block[1] with these terms
                    // and keyD to give the new block[1].
                    int mixed = (block[0] + offset) ^ ((block[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L));
                    int shifted = block[0] >>> 5;
                    char key = keyD;
                    char first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The round method is fetched once and stored under this key, so later
                        // rounds and calls skip the class load and the name lookup.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 40748),
                                    1565 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = first;
                    char c2 = block[0];
                    // Second half-round mirrors the first with the roles swapped: the new
                    // block[1], keyB and keyC produce the new block[0].
                    int mixed2 = (block[1] + offset) ^ ((block[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L));
                    int shifted2 = block[1] >>> 5;
                    char key2 = keyC;
                    char second;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        // Both lookups fill the same cache entry, so whichever runs first decides
                        // the Method that both use.
                        if (method == null) {
                            int typeArg = 3 - TextUtils.getTrimmedLength("");
                            float length = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(typeArg,
                                    (char) ((length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 40748),
                                    1565 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = second;
                    offset -= 40503;
                    round++;
                }
                decoded[decodeState.position] = block[0];
                decoded[decodeState.position + 1] = block[1];
                // Moves the decode state on to the next block
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                1603 - View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), methodName);
                        // The method takes two Object parameters and receives the same decodeState
                        // for both.
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int advance = counterA + 121;
                counterB = advance % 128;
            }
            // Only the first size chars become the result, so size must not exceed data.length;
            // the String goes back through result[0] as an out-parameter.
            String text = new String(decoded, 0, size);
            int done = counterB + 19;
            counterA = done % 128;
            result[0] = text;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through sneakyThrow as it was thrown.
            throw sneakyThrow(t);
        }
    }

    // Builds a short name from the byte table, starting at a value derived from the arguments.
    private static void decodeName(int seed, int length, short transform, Object[] result) {
        // The output has 1 + 2 * length bytes; with length 0, as every call here passes, it is a
        // single byte.
        int count = 1 + (length * 2);
        byte[] source = dataBytes;
        // The first byte is 115 - transform, so transform 0 gives 115 and transform 1 gives 114;
        // each later byte adds the next table entry, starting at index 4 - 2 * seed.
        int value = 115 - transform;
        int index = 4 - (seed * 2);
        byte[] output = new byte[count];
        int last = count - 1;
        int pos = 0;
        if (source == null) {
            int start = index;
            index++;
            value = start + last;
        }
        while (true) {
            output[pos] = (byte) value;
            // When pos reaches last the loop returns before touching the table, so a one-byte name
            // reads no table entries.
            if (pos != last) {
                value += source[index];
                index++;
                pos++;
            } else {
                // The hibyte constructor with 0 turns each byte into the char with that low byte
                // and a zero high byte.
                result[0] = new String(output, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(t) so the compiler treats that path
        // as ending; the cast to T is erased, so no check happens at runtime.
        throw (T) thrown;
    }
}
