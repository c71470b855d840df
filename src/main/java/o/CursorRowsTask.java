/*
 * Runs a Room query as a Callable and turns each result row into a RecordEntry holding four
 * nullable strings and a boolean flag. call() hands off to queryRows(), which resolves five column
 * indexes from names built by the six-argument decode(), then walks the cursor and collects one
 * entry per row. decode() maps a static char table through a reflectively found method, subtracts
 * a shift obtained the same way, and reads its input array back to front. Reflective Method
 * objects are looked up once and cached in ReflectionCache.methods under fixed integer keys. The
 * cursor is closed and the query released on the normal path and on every failure path, and
 * failures leave through sneakyThrow unwrapped.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
 * Wraps one dao and one query; queryRows releases that query when it finishes, so a second call()
 * on the same instance would reuse a released query.
 */
final class CursorRowsTask implements Callable {
    /**
     * Byte table read by the four-argument decode, which subtracts each entry it visits from a
     * running value to produce the next output byte.
     */
    public static final byte[] DATA = new byte[]{};
    public static final int SEED = 80;
    /**
     * Every update to these four counters stores (other counter + constant) % 128, so each stays
     * within 0..127; they are shared by every instance because they are static.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int callCounter = 0;
    private static int callToggle = 1;
    /**
     * Together with intInputDisabled this picks decode's input: bytes when byteInput is true, else
     * ints when intInputDisabled is false, else chars.
     */
    private static boolean byteInput = true;
    /**
     * Passed to a reflectively found method whose Integer result is subtracted from every table
     * character decode emits.
     */
    private static int shiftSeed = 1750093832;
    private static boolean intInputDisabled = true;
    /**
     * Mapped entry by entry into a fresh array on each decode call before use; the static array
     * itself is not overwritten.
     */
    private static char[] charTable = new char[]{};
    private RecordsDao dao;
    private RoomSQLiteQuery query;

    /**
     * Only stores the references; nothing touches the database until call() runs.
     */
    CursorRowsTask(RecordsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        int next = callCounter + 95;
        callToggle = next % 128;
        int parity = next % 2;
        List<RecordEntry> rows;
        try {
            // Exceptions from queryRows, including checked ones rethrown through sneakyThrow,
            // propagate unchanged.
            rows = queryRows();
        } catch (Exception e) {
            throw e;
        }
        try {
            int after = callToggle + 83;
            callCounter = after % 128;
            int afterParity = after % 2;
            // The list may be empty when the query matched no rows; it is never null on this path.
            return rows;
        } catch (Exception e) {
            throw e;
        }
    }

    // Reads every row of the query result; the cursor is closed and the query released afterwards.
    private List<RecordEntry> queryRows() throws Exception {
        try {
            // Passing false asks Room not to copy the cursor into memory first, and null means no
            // cancellation signal; the first argument is the database taken from dao.
            Cursor cursor = DBUtil.query(RecordsDao.access$13100(dao), query, false, null);
            int firstColumn;
            int secondColumn;
            int thirdColumn;
            int fourthColumn;
            int flagColumn;
            List<RecordEntry> rows;
            Throwable failure;
            try {
                byte[] firstName = {};
                // View.getDefaultSize(0, 0) returns 0 for a zero measure spec, so this offset is
                // 127; the other four offsets below are built the same way and also come to 127
                // (or 126 if the elapsed CPU time were zero).
                int firstOffset = View.getDefaultSize(0, 0) + 127;
                Object[] firstOut = new Object[1];
                decode(null, firstName, firstOffset, null, firstOut);
                // getColumnIndexOrThrow throws when the decoded name is not a result column; that
                // throw lands in the catch below, which still closes the cursor and releases the
                // query.
                firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstOut[0]).intern());
                byte[] secondName = {};
                int secondOffset = 127 - Color.red(0);
                Object[] secondOut = new Object[1];
                decode(null, secondName, secondOffset, null, secondOut);
                secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondOut[0]).intern());
                byte[] thirdName = {};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int thirdOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
                Object[] thirdOut = new Object[1];
                decode(null, thirdName, thirdOffset, null, thirdOut);
                thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdOut[0]).intern());
                byte[] fourthName = {};
                int fourthOffset = KeyEvent.normalizeMetaState(0) + 127;
                Object[] fourthOut = new Object[1];
                decode(null, fourthName, fourthOffset, null, fourthOut);
                fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthOut[0]).intern());
                byte[] flagName = {};
                float minVolume = AudioTrack.getMinVolume();
                int flagOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                Object[] flagOut = new Object[1];
                decode(null, flagName, flagOffset, null, flagOut);
                flagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) flagOut[0]).intern());
                // Sized to the row count so adding every row does not regrow the list.
                rows = new ArrayList<>(cursor.getCount());
            } catch (Throwable t) {
                failure = t;
                cursor.close();
                query.release();
                throw failure;
            }
            // Leaving the rowsDone block, when moveToNext reports no more rows, is the success
            // exit; any read failure stores failure and breaks out of the while to the cleanup at
            // the end.
            while (true) {
                rowsDone: {
                    String first;
                    firstRead: {
                        try {
                            if (!cursor.moveToNext()) {
                                break rowsDone;
                            }
                            // The 83/23 ternary only tests for SQL NULL; a null column falls
                            // through below and yields a null string instead of calling getString.
                            if ((cursor.isNull(firstColumn) ? 83 : 23) != 83) {
                                first = cursor.getString(firstColumn);
                                break firstRead;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        int next = callCounter + 35;
                        callToggle = next % 128;
                        if (next % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        // A NULL first column becomes a null field in the entry rather than an
                        // empty string.
                        first = null;
                    }
                    String second;
                    secondRead: {
                        try {
                            // Same pattern as the first column: non-null values are read as
                            // strings, NULL leaves second as null.
                            if (!cursor.isNull(secondColumn)) {
                                second = cursor.getString(secondColumn);
                                break secondRead;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        int next = callToggle + 111;
                        callCounter = next % 128;
                        if ((next % 2 != 0 ? 0 : 1) != 1) {
                            try {
                                ((CursorRowsTask) null).superHashCode();
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        second = null;
                    }
                    String third;
                    thirdRead: {
                        try {
                            // Third column follows the same null-or-string rule; the counter
                            // update on its null path has no effect on the value read.
                            if (!cursor.isNull(thirdColumn)) {
                                third = cursor.getString(thirdColumn);
                                break thirdRead;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        int next = callToggle + 75;
                        callCounter = next % 128;
                        int parity = next % 2;
                        third = null;
                    }
                    String fourth;
                    fourthRead: {
                        try {
                            // Fourth column follows the same null-or-string rule.
                            if (!cursor.isNull(fourthColumn)) {
                                fourth = cursor.getString(fourthColumn);
                                break fourthRead;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        int next = callCounter + 75;
                        callToggle = next % 128;
                        if (next % 2 == 0) {
                            try {
                                ((CursorRowsTask) null).superHashCode();
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        fourth = null;
                    }
                    try {
                        // The flag column is read as an integer, and any non-zero value, such as 1
                        // or -1, counts as true.
                        boolean flag = cursor.getInt(flagColumn) != 0;
                        rows.add(new RecordEntry(first, second, third, fourth, flag));
                        // Moves on to the next cursor row; the loop ends only through moveToNext
                        // returning false or a read failure.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                // Success path: cleanup happens here before the filled list is returned.
                cursor.close();
                query.release();
                return rows;
            }
            // Reached only by a break from a failed read, with failure already set, so cleanup
            // runs before the error is rethrown.
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only lets the method compile while the
            // original Throwable escapes unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string through the character table and stores it in out[0].
    private static void decode(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
        try {
            // Holds length and position; the same object is handed twice to a reflective step
            // method in the byte and char paths.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Exception failure;
            decoding: {
                // With a null table the mapping step is skipped and the shift lookup runs straight
                // away.
                if (table != null) {
                    int size = table.length;
                    char[] converted = new char[size];
                    int next = decodeToggle + 83;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    int index = 0;
                    while (true) {
                        // Once every entry is mapped the local table points at the converted copy,
                        // so later lookups see mapped characters and charTable keeps its original
                        // contents.
                        if (index >= size) {
                            table = converted;
                            break;
                        }
                        int step = decodeToggle + 19;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            char ch = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) ch};
                                // Looks up the cached Method under its fixed key; only the first
                                // lookup resolves the class and method, and every later call
                                // reuses it.
                                Object method = ReflectionCache.methods.get(898008510);
                                if (method == null) {
                                    int classId = ExpandableListView.getPackedPositionGroup(0L) + 20;
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            Color.red(0) + 1687))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(898008510, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // original error, and without a cause the reflective failure
                                // itself is rethrown.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            converted[index] = mapped;
                            index--;
                            continue;
                        }
                        // Each table character is passed as an int to the cached method, and the
                        // returned Character is stored at the same index of the converted copy.
                        char ch = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                int classId = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                                char classKey = (char) Drawable.resolveOpacity(0, 0);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(898008510, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        try {
                            converted[index] = mapped;
                            index++;
                        } catch (Exception e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // The shift is computed once per decode call and then subtracted from every output
                // character.
                int seed = shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-13824172);
                    if (method == null) {
                        int classId = 3 - TextUtils.getOffsetBefore("", 0);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 53772);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                1563 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        // Resolves the method name with the four-argument decode; with start and
                        // count both 0 it yields one byte equal to 0 * 8 + 65, and DATA is never
                        // read.
                        decode(start, count, (byte) count, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(-13824172, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Reads the input back to front: with length 3, position 0 uses bytes[2], position
                // 2 uses bytes[0]; an empty array returns an empty string at once.
                if (byteInput) {
                    state.length = bytes.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (true) {
                        if ((state.position < state.length ? 1 : 0) == 0) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Signed bytes run from -128 to 127, so adding the offset 127 gives table
                        // indexes 0..254; for example byte -1 reads table[126].
                        decoded[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset] - shift);
                        try {
                            // The loop has no increment of its own; position changes only through
                            // this reflective call, which receives state as both arguments, so
                            // that call drives progress.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - ExpandableListView.getPackedPositionType(0L),
                                        (char) (44459 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 1269);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] nameOut = new Object[1];
                                // Same name builder as above but with base 1, so the single byte
                                // is 1 * 8 + 65.
                                decode(start, count, (byte) (count + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            int next = decodeCounter + 107;
                            decodeToggle = next % 128;
                            int parity = next % 2;
                        } catch (Exception e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // The int path subtracts offset from each input value instead of adding it, and
                // advances position itself rather than through a reflective call.
                if ((intInputDisabled ? 0 : 1) != 0) {
                    state.length = ints.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        int current;
                        try {
                            current = decodeCounter;
                        } catch (Exception e) {
                            failure = e;
                            break decoding;
                        }
                        int next = current + 27;
                        int toggle = next % 128;
                        try {
                            decodeToggle = toggle;
                            int parity = next % 2;
                        } catch (Exception e) {
                            failure = e;
                            break decoding;
                        }
                        // Input is again read back to front, so decoded[0] comes from the last
                        // element of ints.
                        decoded[state.position] = (char) (table[ints[state.length - 1 - state.position] - offset] - shift);
                        state.position++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int next = decodeCounter + 117;
                decodeToggle = next % 128;
                char[] decoded;
                if ((next % 2 == 0 ? 66 : 65) != 66) {
                    state.length = chars.length;
                    decoded = new char[state.length];
                    state.position = 0;
                } else {
                    state.length = chars.length;
                    decoded = new char[state.length];
                    state.position = 1;
                }
                // The char path also subtracts offset and, like the byte path, relies on the
                // reflective step call to move position forward.
                while (state.position < state.length) {
                    decoded[state.position] = (char) (table[chars[state.length - 1 - state.position] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((zeroLength > 0.0F ? 1
                                    : zeroLength == 0.0F ? 0 : -1) + 3, (char) (44458 - TextUtils.indexOf("", '0')),
                                    1269 - View.MeasureSpec.getMode(0));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] nameOut = new Object[1];
                            decode(start, count, (byte) (count + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The decoded characters become the result string, which is handed back through
                // out[0] below.
                String result = new String(decoded);
                int after = decodeToggle + 1;
                decodeCounter = after % 128;
                if ((after % 2 != 0 ? 16 : 47) != 47) {
                    try {
                        ((CursorRowsTask) null).superHashCode();
                        out[0] = result;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                out[0] = result;
                return;
            }
            // Reached only through break decoding, carrying the recorded exception.
            throw failure;
        } catch (Throwable thrown) {
            // Both reflective failures and recorded exceptions leave as the original Throwable,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from DATA and stores it in out[0].
    private static void decode(byte start, int count, short base, Object[] out) {
        // pos starts at 3 - start * 4 and is incremented before each DATA read, so with start 0
        // the first DATA entry read is DATA[4].
        int pos = 3 - start * 4;
        int value = base * 8 + 65;
        byte[] data = DATA;
        // Output length is 1 - count * 3: count 0 gives one byte, count -1 gives four; a positive
        // count would make the size negative and the allocation throw.
        int size = 1 - count * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            value = pos + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor builds each char as (hibyte << 8)
                // | (b & 0xff); with hibyte 0 every byte becomes one char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each later output byte equals the previous one minus the DATA entry at the advanced
            // pos, truncated to a byte when stored.
            value += -data[pos];
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked Throwable is thrown without being
     * declared or wrapped; the RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
