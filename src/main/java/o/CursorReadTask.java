/*
 * Reads the rows of a Room query into a list of StoredEntry objects when run as a Callable, then
 * closes the cursor and releases the query. Before reading rows it finds eleven column indices
 * from names rebuilt at runtime by two static decode routines; each routine turns a char table
 * into a String and writes it into a one-element Object array. Those routines fetch helper methods
 * by reflection and keep them in ReflectionCache under integer keys, so later calls skip the
 * lookup. The static counters tokenA/tokenB and sSeedA/sSeedB are rewritten as the code runs and
 * are shared by every instance; the parity of tokenA/tokenB picks which branch of a decode loop
 * runs.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one service and one query. decodeRows releases the query in its finally block, so a second
 * call on the same instance would run a query that has already been released.
 */
final class CursorReadTask implements Callable<List<StoredEntry>> {
    /**
     * Delta table read by decryptString. With lengthSeed 0, decryptString returns before it
     * indexes this table.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * Set to 208 in the static block. decode shifts it right by 2, giving 52, as the first
     * argument to decryptString.
     */
    public static final int KEY_SEED;
    /**
     * tokenA and tokenB are counters that are each rebuilt as some sum % 128, so they stay in
     * 0..127 after their first update. The parity of the sum picks a branch in the decode loops.
     */
    private static int tokenA;
    private static int tokenB;
    /**
     * sSeedA and sSeedB start at 0 and 1 and are rewritten in call() and in the null-column
     * branches of decodeRows, each time as a sum % 128.
     */
    private static int sSeedA;
    private static int sSeedB;
    /**
     * While true, the five-argument decode takes its index-table branch and returns before it
     * checks writeMode or reaches the codes path.
     */
    private static boolean forward;
    /**
     * Passed to a reflected method whose Integer result becomes the key that decode subtracts from
     * each table char.
     */
    private static int decodeSeed;
    /**
     * Selects the chars-array path in the five-argument decode. It is checked only when forward is
     * false.
     */
    private static boolean writeMode;
    /**
     * Source tables for the two decode overloads. Each char is passed through a reflected method
     * before it is used.
     */
    private static char[] encodedA;
    private static char[] encodedB;

    /**
     * Passed to getThreadService.networkingOf to get the database that DBUtil.query runs against.
     */
    private getThreadService service;
    /**
     * The query to run. It is released in decodeRows' finally block after the cursor is closed.
     */
    private RoomSQLiteQuery connection;

    static {
        KEY_SEED = 208;
        tokenA = 0;
        tokenB = 1;
        sSeedA = 0;
        sSeedB = 1;
        forward = true;
        decodeSeed = 1750094277;
        writeMode = true;
        encodedA = new char[]{};
        encodedB = new char[]{};
    }

    /**
     * Only stores the two references. The query does not run until call().
     */
    CursorReadTask(getThreadService service, RoomSQLiteQuery connection) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final List<StoredEntry> call() throws Exception {
        // With sSeedB still at its initial 1, this sets sSeedA to (1 + 75) % 128 = 76, and the
        // later update sets it to 86.
        sSeedA = (sSeedB + 75) % 128;
        List<StoredEntry> list = decodeRows();
        sSeedA = (sSeedB + 85) % 128;
        return list;
    }

    // Runs the query and maps every cursor row to an StoredEntry; the column names are decoded at runtime.
    private List<StoredEntry> decodeRows() throws Exception {
        // Every Throwable, checked or not, leaves through sneakyThrow with its type unchanged, so
        // call() passes the original exception to its caller.
        try {
            // The false argument tells Room not to copy the cursor into memory, and null means
            // there is no cancellation signal.
            Cursor cursor = DBUtil.query(getThreadService.networkingOf(service), this.connection, false, null);
            // The inner try makes sure the cursor is closed and the query released even when
            // decoding a column name or mapping a row throws.
            try {
                byte[] name0 = {};
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and offset0 is
                // 127.
                int offset0 = 127 - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1);
                Object[] result0 = new Object[1];
                decode(null, name0, offset0, null, result0);
                // Each decoded name is read back from result0[0] and interned before the column
                // lookup. The same pattern repeats for col1 through col10.
                int col0 = CursorUtil.getColumnIndex(cursor, ((String) result0[0]).intern());

                byte[] name1 = {0, 1, 1, 1, 1};
                int[] params1 = {};
                Object[] result1 = new Object[1];
                // The four-argument overload reads start, count, shift and rotation from
                // params1[0..3]. With reverse true, the decoded chars are reversed after any
                // rotation.
                decode(true, name1, params1, result1);
                int col1 = CursorUtil.getColumnIndex(cursor, ((String) result1[0]).intern());

                byte[] name2 = {};
                int[] params2 = {};
                Object[] result2 = new Object[1];
                decode(true, name2, params2, result2);
                int col2 = CursorUtil.getColumnIndex(cursor, ((String) result2[0]).intern());

                byte[] name3 = {};
                // Any key code below 65536 shifts to 0 here, giving an offset of 127.
                int offset3 = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                Object[] result3 = new Object[1];
                decode(null, name3, offset3, null, result3);
                int col3 = CursorUtil.getColumnIndex(cursor, ((String) result3[0]).intern());

                byte[] name4 = {1, 1, 1, 0, 1, 1, 1, 1};
                int[] params4 = {};
                Object[] result4 = new Object[1];
                decode(false, name4, params4, result4);
                int col4 = CursorUtil.getColumnIndex(cursor, ((String) result4[0]).intern());

                byte[] name5 = {};
                // TextUtils.indexOf on an empty string returns -1, so offset5 is 126 - (-1) = 127.
                int offset5 = 126 - TextUtils.indexOf("", '0');
                Object[] result5 = new Object[1];
                decode(null, name5, offset5, null, result5);
                int col5 = CursorUtil.getColumnIndex(cursor, ((String) result5[0]).intern());

                byte[] name6 = {};
                // Color.alpha(0) is 0, so offset6 is 127.
                int offset6 = 127 - Color.alpha(0);
                Object[] result6 = new Object[1];
                decode(null, name6, offset6, null, result6);
                int col6 = CursorUtil.getColumnIndex(cursor, ((String) result6[0]).intern());

                byte[] name7 = {};
                int[] params7 = {};
                Object[] result7 = new Object[1];
                decode(true, name7, params7, result7);
                int col7 = CursorUtil.getColumnIndex(cursor, ((String) result7[0]).intern());

                byte[] name8 = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1};
                int[] params8 = {};
                Object[] result8 = new Object[1];
                decode(true, name8, params8, result8);
                int col8 = CursorUtil.getColumnIndex(cursor, ((String) result8[0]).intern());

                byte[] name9 = {};
                int[] params9 = {};
                Object[] result9 = new Object[1];
                decode(false, name9, params9, result9);
                int col9 = CursorUtil.getColumnIndex(cursor, ((String) result9[0]).intern());

                byte[] name10 = {};
                int[] params10 = {};
                Object[] result10 = new Object[1];
                decode(true, name10, params10, result10);
                int col10 = CursorUtil.getColumnIndex(cursor, ((String) result10[0]).intern());

                // The list is sized from getCount() up front, so adding one entry per row does not
                // grow the backing array.
                List<StoredEntry> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // SQL NULL is mapped to a Java null before getString, so a missing value stays
                    // distinct from any stored string.
                    String value0 = cursor.isNull(col0) ? null : cursor.getString(col0);
                    String value1 = cursor.isNull(col1) ? null : cursor.getString(col1);
                    String value2 = cursor.isNull(col2) ? null : cursor.getString(col2);
                    // value3 is a boxed Long, so a NULL column can be stored as null instead of 0.
                    Long value3;
                    if (!cursor.isNull(col3)) {
                        value3 = cursor.getLong(col3);
                    } else {
                        // This is reached only for a NULL in col3. With sSeedB at 1, sSeedA
                        // becomes 22.
                        sSeedA = (sSeedB + 21) % 128;
                        value3 = null;
                    }
                    String value4;
                    if (!cursor.isNull(col4)) {
                        value4 = cursor.getString(col4);
                    } else {
                        // This is reached only for a NULL in col4. With sSeedB at 1, sSeedA
                        // becomes 100.
                        sSeedA = (sSeedB + 99) % 128;
                        value4 = null;
                    }
                    String value5 = cursor.isNull(col5) ? null : cursor.getString(col5);
                    String value6 = cursor.isNull(col6) ? null : cursor.getString(col6);
                    String value7;
                    if (!cursor.isNull(col7)) {
                        value7 = cursor.getString(col7);
                    } else {
                        // In the NULL branches for col7 and col8, sSeedB is rebuilt from sSeedA
                        // instead of the reverse.
                        sSeedB = (sSeedA + 63) % 128;
                        value7 = null;
                    }
                    String value8;
                    if (!cursor.isNull(col8)) {
                        value8 = cursor.getString(col8);
                    } else {
                        sSeedB = (sSeedA + 57) % 128;
                        value8 = null;
                    }
                    String value9 = cursor.isNull(col9) ? null : cursor.getString(col9);
                    // value10 is a primitive long read with no null check, so no NULL-to-null
                    // mapping happens for this column.
                    long value10 = cursor.getLong(col10);
                    // Constructor arguments follow the order of col0 through col10, so reordering
                    // the column decodes changes which field gets which value.
                    list.add(new StoredEntry(value0, value1, value2, value3, value4, value5, value6, value7, value8,
                            value9, value10));
                }
                return list;
            } finally {
                // The cursor is closed before the query is released. release() hands the
                // RoomSQLiteQuery back to Room's shared pool, so this instance must not use it
                // again.
                cursor.close();
                this.connection.release();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encodedA table into out[0], using indices, chars or codes depending on the mode flags.
    private static void decode(int[] codes, byte[] indices, int offset, char[] chars, Object[] out) {
        try {
            // Holds length and index for the loops below. Apart from the codes path, no loop here
            // increments state.index itself; the only thing inside those loops that touches state
            // is the reflected call that receives it as both arguments.
            DecodeState state = new DecodeState();
            char[] table = encodedA;
            // When encodedA is null, table stays null and the per-char pass is skipped.
            if (table != null) {
                int step = tokenA + 69;
                tokenB = step % 128;
                int length;
                char[] decodedTable;
                // Both parity branches allocate the same array, so the parity here only affects
                // the value left in tokenB.
                if (step % 2 == 0) {
                    length = table.length;
                    decodedTable = new char[length];
                } else {
                    length = table.length;
                    decodedTable = new char[length];
                }
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // The cached Method is looked up by a fixed integer key. On a miss, the
                        // class is resolved through ReflectionCache and the method is stored, so
                        // the resolve work runs at most once per key unless another thread races
                        // it.
                        Object method = ReflectionCache.cache.get(898008510);
                        if (method == null) {
                            // makeMeasureSpec(0, 0) packs a zero size and zero mode into 0, so
                            // classIndex is 20.
                            int classIndex = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and
                            // the third argument is 1687.
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.resolve(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1686))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(898008510, method);
                        }
                        // invoke is given a null receiver, so the resolved method must be static.
                        // Its boxed Character result is unboxed into the new table.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps the target's exception in an InvocationTargetException.
                        // Rethrowing the cause lets callers see the original exception, and the
                        // wrapper is thrown only when it has no cause.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }
            int seed = decodeSeed;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.cache.get(-13824172);
                if (method == null) {
                    // keyCodeFromString returns KEYCODE_UNKNOWN, which is 0, for an unknown name,
                    // so classIndex is 3. MeasureSpec.getMode(0) is 0, so classKey is 53771.
                    int classIndex = 3 - KeyEvent.keyCodeFromString("");
                    char classKey = (char) (53771 - View.MeasureSpec.getMode(0));
                    // A child packed position sets the top bit, so the value is negative and the
                    // third resolve argument is -1 + 1563 = 1562.
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class<?> type = (Class<?>) ReflectionCache.resolve(classIndex, classKey,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1563);
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] name = new Object[1];
                    // With the lengthSeed argument at 0, decryptString builds a one-byte name
                    // without reading its delta table.
                    decryptString(first, second, second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (forward) {
                int step = tokenA + 73;
                tokenB = step % 128;
                // The result is as long as indices, and each output char is computed from one
                // entry of indices.
                state.length = indices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int loopStep = tokenB + 101;
                    tokenA = loopStep % 128;
                    // Even sums read indices from the end: with five entries, state.index 0 reads
                    // indices[4]. Offset is added to pick the table char, and key is subtracted
                    // from it.
                    if (loopStep % 2 == 0) {
                        result[state.index] = (char) (table[indices[state.length - 1 - state.index] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(15937872);
                            if (method == null) {
                                int classIndex = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // getCapsMode("", 0, 0) is 0, so the third argument is 1269. The
                                // branch at 302 also yields 1269 and a middle value of 44459, so
                                // for a positive CPU time both branches fill the same cache slot.
                                Class<?> type = (Class<?>) ReflectionCache.resolve(classIndex,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44458),
                                        1269 - TextUtils.getCapsMode("", 0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decryptString((byte) 8, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } else {
                        // Odd sums take a different index formula, index modulo offset, and
                        // multiply the table char by key instead of subtracting it.
                        result[state.index] = (char) (table[indices[state.length / 1 * state.index] % offset] * key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(15937872);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolve(3 - Color.green(0),
                                        (char) (TextUtils.indexOf("", "") + 44459), 1269 - Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decryptString((byte) 8, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (writeMode) {
                // This path reads positions from chars, last first, and subtracts offset from each
                // one before it indexes the table.
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // A positive zoom-controls timeout gives 1 + 2 = 3. A scroll-bar fade
                            // duration below 65536 and a drawing-cache size below 2^24 both shift
                            // to 0, giving 44459 and 1269, the same arguments the forward branch
                            // uses for this cache key.
                            Class<?> type = (Class<?>) ReflectionCache.resolve((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                    (char) (44459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    1269 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptString((byte) 8, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int step = tokenB + 23;
                    tokenA = step % 128;
                }
                out[0] = new String(result);
                return;
            }
            // Fallback when both forward and writeMode are false. Unlike the other loops, this one
            // advances state.index itself.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // With three codes, state.index 0 reads codes[2], so the output comes out in
                // reverse order of codes.
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encodedB table into out[0]; params holds start, count, shift and rotation.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            DecodeState2 state = new DecodeState2();
            // params must hold at least four entries: start and count select the slice of the
            // decoded table, shift is subtracted from each char, and rotation moves the leading
            // chars to the end.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedB;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int i = 0;
                while (i < length) {
                    int step = tokenB + 113;
                    tokenA = step % 128;
                    // On an odd sum i is left unchanged, so the next pass handles the same slot
                    // again. Only the even-sum branch moves i forward, and tokenB is rebuilt at
                    // the end of each pass either way.
                    if (step % 2 != 0) {
                        char c = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(-147554735);
                            if (method == null) {
                                // getCapsMode returns 0 and both timing values shift to 0, giving
                                // (41, 0, 1707). The even branch reaches the same arguments
                                // through combineMeasuredStates(0, 0) = 0 and a positive zoom
                                // timeout, 1708 - 1.
                                method = ((Class<?>) ReflectionCache.resolve(TextUtils.getCapsMode("", 0, 0) + 41,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        1707 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-147554735, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedTable[i] = decodedChar;
                        i <<= 0;
                    } else {
                        char c = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(-147554735);
                            if (method == null) {
                                int classIndex = View.combineMeasuredStates(0, 0) + 41;
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class<?>) ReflectionCache.resolve(classIndex, classKey,
                                        1708 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-147554735, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedTable[i] = decodedChar;
                        i++;
                    }
                    int nextStep = tokenA + 107;
                    tokenB = nextStep % 128;
                }
                table = decodedTable;
            }
            char[] chars = new char[count];
            // start + count must not exceed the table length, or System.arraycopy throws
            // IndexOutOfBoundsException. A count of 0 yields an empty slice.
            System.arraycopy(table, start, chars, 0, count);
            // Each masked char is rebuilt from itself and the previously rebuilt char, so the
            // chars form a chain and must be processed strictly in order.
            if (mask != null) {
                char[] unmasked = new char[count];
                state.index = 0;
                char previous = '\0';
                while (state.index < count) {
                    int step = tokenB + 5;
                    tokenA = step % 128;
                    // Any mask byte other than 1 picks the method under one cache key, and a byte
                    // of 1 picks the method under another. Both take (current, previous) as ints.
                    if (mask[state.index] != 1) {
                        int position = state.index;
                        char current = chars[state.index];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                // A jump-tap timeout below 65536 gives 3. getMinVolume() is 0.0f,
                                // giving 10171, and getDefaultSize(0, 0) is 0, giving 1272.
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> type = (Class<?>) ReflectionCache.resolve(classIndex,
                                        (char) (10171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        1272 - View.getDefaultSize(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decryptString((byte) 48, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        unmasked[position] = decodedChar;
                        int nextStep = tokenB + 23;
                        tokenA = nextStep % 128;
                    } else {
                        int nextStep = tokenB + 31;
                        tokenA = nextStep % 128;
                        // For a mask byte of 1, the parity of tokenB + 31 chooses between two
                        // lookups of the same cached method.
                        if (nextStep % 2 != 0) {
                            int position = state.index;
                            char current = chars[state.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-95519441);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.resolve((byte) KeyEvent.getModifierMetaStateMask()
                                            + 4, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            865 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decryptString((byte) 47, zero, zero, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            unmasked[position] = decodedChar;
                            int length = ((Object[]) null).length;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-95519441);
                                if (method == null) {
                                    // Linux process ids stay below 2^22, so the shift gives 0 and
                                    // the index is 3. resolveSize(0, 0) and resolveOpacity(0, 0)
                                    // are both 0, so the other arguments are 0 and 865.
                                    Class<?> type = (Class<?>) ReflectionCache.resolve(3
                                            - (android.os.Process.myPid() >> 22), (char) View.resolveSize(0, 0),
                                            Drawable.resolveOpacity(0, 0) + 865);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decryptString((byte) 47, zero, zero, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            unmasked[position] = decodedChar;
                        }
                    }
                    // The char just rebuilt becomes previous for the next position. The first
                    // position is paired with '\0'.
                    previous = unmasked[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            // resolveSizeAndState(0, 0, 0) is 0 and indexOf("", '0', 0, 0) is -1,
                            // giving 3 and 17998. The cache size shifts to 0, giving 1415.
                            Class<?> type = (Class<?>) ReflectionCache.resolve(3
                                    - View.resolveSizeAndState(0, 0, 0),
                                    (char) (17997 - TextUtils.indexOf("", '0', 0, 0)),
                                    1415 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            // KEY_SEED >>> 2 is 208 / 4 = 52.
                            byte first = (byte) (KEY_SEED >>> 2);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptString(first, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                chars = unmasked;
            }
            // This is a left rotation: with "abcde" and rotation 2, split is 3, "ab" moves to
            // slots 3 and 4, and "cde" moves to slots 0 to 2, giving "cdeab". A rotation larger
            // than count makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal happens after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[count];
                for (state.index = 0; state.index < count; state.index++) {
                    reversed[state.index] = chars[count - state.index - 1];
                }
                chars = reversed;
            }
            // Each char is lowered by shift; with shift 3, 'd' becomes 'a'. Chars below the shift
            // wrap around through the char cast.
            if (shift > 0) {
                for (state.index = 0; state.index < count; state.index++) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the EMPTY_BYTES delta table into out[0].
    private static void decryptString(short valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
        // With indexSeed 0, reading starts at table index 4. Each extra step reads the next delta.
        int index = indexSeed * 2 + 4;
        // With lengthSeed 0 the length is 1. Any positive lengthSeed makes the length negative,
        // and new byte[] then throws NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] table = EMPTY_BYTES;
        // The first output byte is valueSeed + 65, cast to byte, so values outside -128..127 wrap.
        int value = valueSeed + 65;
        byte[] bytes = new byte[length];
        // With a null table, the start value and index are adjusted first, and any name longer
        // than one byte would then read from the null table.
        if (table == null) {
            value += -index;
            index++;
        }
        int position = 0;
        while (true) {
            int next = position + 1;
            // Each byte is written first, and the next one is formed by subtracting the following
            // delta, so the table stores differences between neighbouring bytes, not the bytes
            // themselves.
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte of 0 makes each char equal to its byte's unsigned value, so bytes
                // 0..255 map straight to chars 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += -delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens, and checked exceptions pass
        // through methods that do not declare them. The RuntimeException return type exists only
        // so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
