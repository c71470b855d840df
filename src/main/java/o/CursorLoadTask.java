/*
 * Runs a prepared Room query as a Callable and turns the first row of the cursor into a KeyValue
 * built from two columns, or returns null when the cursor has no rows. call delegates to load,
 * which opens the cursor against the database taken from the RVEHandlerProcess. It finds both
 * columns by names that decodeChars builds at run time, then closes the cursor and releases the
 * query before returning or rethrowing a read failure. decodeChars builds each name from the
 * static chars table through helper methods looked up by reflection and cached in
 * ReflectionCache.methods, and decodeBytes produces the method names used for those lookups.
 */
package o;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class CursorLoadTask implements Callable {
    /**
     * Source of the RoomDatabase, read through RVEHandlerProcess.connectionOf each time load runs.
     */
    private RVEHandlerProcess process;

    /**
     * Bound query that load executes and then releases once the cursor is closed.
     */
    private RoomSQLiteQuery connection;

    /**
     * Passed unchanged as the third argument to the reflective shift helper for every character
     * that decodeChars produces.
     */
    private static long seed = 349615907075175902L;
    /**
     * readIndex and fillIndex are written from each other modulo 128 inside decodeChars, and the
     * parity of each sum picks which branch that method takes next.
     */
    private static int readIndex = 1;
    private static int fillIndex = 0;
    public static final int CHAR_KEY = 204;
    /**
     * sequenceA and sequenceB are likewise rewritten from each other modulo 128 by call and load,
     * and the values are shared by every instance.
     */
    private static int sequenceB = 1;
    private static int sequenceA = 0;
    /**
     * Delta source for decodeBytes; every call shown passes size 0, so decodeBytes returns before
     * it reads any entry.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Character table that decodeChars indexes with the stride; it is shared by all calls.
     */
    private static char[] chars = null;

    static {
        // The static initializer replaces the null default with a zero-length table.
        chars = new char[0];
    }

    /**
     * Stores both references without checking them; load dereferences both.
     */
    CursorLoadTask(RVEHandlerProcess process, RoomSQLiteQuery connection) {
        super();
        this.process = process;

        this.connection = connection;
    }

    @Override
    public final Object call() throws Exception {
        // For example, with sequenceA at 0, sequenceB becomes 107 mod 128 = 107 before load runs.
        int counter = sequenceA + 107;
        sequenceB = counter % 128;
        int parity = counter % 2;
        // Returns whatever load produced, including null when the query matched no row.
        Object result = this.load();

        counter = sequenceA + 123;
        sequenceB = counter % 128;
        parity = counter % 2;
        return result;
    }

    /**
     * Returns a KeyValue for the first row only. Any further rows are ignored, and either field is
     * null when its column holds SQL NULL.
     */
    private KeyValue load() throws Exception {
        try {
            int counter = sequenceB + 103;
            sequenceA = counter % 128;
            int parity = counter % 2;
            // The database is fetched on every load rather than kept in a field, so the task
            // always uses the process's current connection.
            RoomDatabase networking = RVEHandlerProcess.connectionOf(this.process);
            RoomSQLiteQuery connection = this.connection;
            String missing = null;
            KeyValue result = null;
            // maybeCopy is false, so the live cursor is returned instead of a copy. The null
            // signal means the query cannot be cancelled.
            Cursor cursor = DBUtil.query(networking, connection, false, null);
            // Every path closes the cursor and releases the connection before leaving.
            readRow: {
                int secondIndex;
                String first;
                Throwable failure;
                readFirst: {
                    try {
                        // Length, stride and key for each column name come from these platform
                        // calls and are handed straight to decodeChars.
                        int firstLength = KeyEvent.keyCodeFromString("") + 3;
                        int firstStride = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        char firstKey = (char) (TextUtils.getCapsMode("", 0, 0) + 62988);
                        Object[] firstName = new Object[1];
                        decodeChars(firstLength, firstStride, firstKey, firstName);
                        // getColumnIndexOrThrow throws when the column is absent, and the catch
                        // below then closes and releases before rethrowing. intern gives the
                        // canonical instance of the decoded name.
                        int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                        int secondLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int secondStride = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char secondKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        Object[] secondName = new Object[1];
                        decodeChars(secondLength, secondStride, secondKey, secondName);
                        // Both indexes are resolved before the row is checked, so a missing column
                        // fails even on an empty result.
                        secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                        // An empty cursor leaves result null; breaking out of readRow still runs
                        // the close and release steps at the end.
                        if (!cursor.moveToFirst()) {
                            break readRow;
                        }
                        // A non-null first column is read as text, and control skips to reading
                        // the second column.
                        if (!cursor.isNull(firstIndex)) {
                            first = cursor.getString(firstIndex);
                            break readFirst;
                        }
                    } catch (Throwable thrown) {
                        // Failures while resolving columns or reading the first value close the
                        // cursor and release the query, then propagate unchanged.
                        failure = thrown;
                        cursor.close();
                        this.connection.release();
                        throw failure;
                    }
                    int nullCounter = sequenceB + 71;
                    sequenceA = nullCounter % 128;
                    if (nullCounter % 2 != 0) {
                        int fault = 43 / 0;
                    }
                    // A SQL NULL in the first column becomes a null key in the KeyValue.
                    first = null;
                }
                try {
                    // missing is always null here, so a NULL second column gives a null value.
                    String second = !cursor.isNull(secondIndex) ? cursor.getString(secondIndex) : missing;
                    // The pair is built only after both columns are read; breaking out of readRow
                    // then closes and releases.
                    result = new KeyValue(first, second);
                    break readRow;
                } catch (Throwable thrown) {
                    // A failure while reading the second column or building the pair is kept so
                    // that cleanup can run before it is rethrown.
                    failure = thrown;
                }
                cursor.close();
                this.connection.release();
                throw failure;
            }
            // Normal exit for both the found-row and the empty-cursor cases.
            cursor.close();
            this.connection.release();
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a single-byte-per-char string from EMPTY_BYTES and stores it in out[0].
    private static void decodeBytes(short base, byte size, byte start, Object[] out) {
        // The starting byte value is derived from base alone.
        int value = 121 - base * 2;
        int position = 4 - start * 3;
        byte[] source = EMPTY_BYTES;
        // The output length is 1 - size * 3, so size 0 gives a one-byte array, with last at 0.
        int length = 1 - size * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        // EMPTY_BYTES is never null here, so the else branch runs and index starts at 0.
        if (source == null) {
            value = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores the current value, stops after writing index last, and otherwise
        // subtracts the next source byte. With a length of 1 it returns on the first pass.
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of each
                // char.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = next;
            value += -delta;
        }
    }

    // Rebuilds a string from the chars table through reflectively loaded helpers and stores it in out[0].
    private static void decodeChars(int length, int stride, char key, Object[] out) {
        try {
            // holder.index is the only loop variable in both passes. Nothing in this method
            // increments it, so each pass advances only through the helper invoked with holder.
            IndexHolder holder = new IndexHolder();
            // First pass: each slot receives the shift helper's result for one character from the
            // chars table.
            long[] values = new long[length];
            holder.index = 0;
            while (true) {
                // Second pass: once values is full, each long is narrowed to a char, and the
                // resulting string goes into out[0].
                if (holder.index >= length) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        // The parity of fillIndex + 101 only chooses between two copies of the
                        // same narrowing step, and both call the advance helper.
                        int counter = fillIndex + 101;
                        readIndex = counter % 128;
                        if (counter % 2 != 0) {
                            decoded[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = holder;
                                arguments[0] = holder;
                                // Reflective methods are cached under fixed integer keys, so
                                // ReflectionCache.read and getMethod run only on the first miss
                                // for each key.
                                Object advance = ReflectionCache.methods.get(-214946341);
                                if (advance == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    advance = ((Class) ReflectionCache.read(27
                                            - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            (char) (26878 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            1812 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341, advance);
                                }
                                ((Method) advance).invoke(null, arguments);
                                continue;
                            } catch (Throwable thrown) {
                                // Method.invoke wraps the helper's exception, so the cause is
                                // rethrown when present, and callers see the helper's own
                                // exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        decoded[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = holder;
                            arguments[0] = holder;
                            Object advance = ReflectionCache.methods.get(-214946341);
                            if (advance == null) {
                                advance = ((Class) ReflectionCache.read(26 - Color.green(0),
                                        (char) (26878 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        MotionEvent.axisFromString("") + 1813))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, advance);
                            }
                            ((Method) advance).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ((CursorLoadTask) null).superHashCode();
                    }
                    // The string length equals the length argument, because one char is written
                    // per slot.
                    out[0] = new String(decoded);
                    return;
                }
                // The parity of readIndex + 11 picks how chars is indexed: holder.index * stride
                // in the first branch and stride + holder.index in the second. For example, stride
                // 2 and index 3 read slot 6 or slot 5.
                int counter = readIndex + 11;
                fillIndex = counter % 128;
                if (counter % 2 != 0) {
                    int position = holder.index;
                    char source = chars[holder.index * stride];
                    long mixed;
                    try {
                        // The source char is boxed as an int, matching the getMethod lookup with
                        // int.class.
                        Object[] arguments = {(int) source};
                        Object mix = ReflectionCache.methods.get(45042844);
                        if (mix == null) {
                            Class helper = (Class) ReflectionCache.read(ImageFormat.getBitsPerPixel(0)
                                    + 4, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    View.MeasureSpec.getSize(0) + 1571);
                            byte high = (byte) 1;
                            byte low = (byte) (high - 1);
                            Object[] name = new Object[1];
                            // With size 0, decodeBytes yields a one-character method name.
                            decodeBytes(high, low, (byte) low, name);
                            mix = helper.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, mix);
                        }
                        // The mix helper maps the char code to a long, which is unboxed from the
                        // Long that invoke returns.
                        mixed = (Long) ((Method) mix).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long step = holder.index;
                    long seedValue = seed;
                    long shifted;
                    try {
                        // Argument order matches the signature (long, long, long, int): mixed
                        // value, current index, seed, key.
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) key;
                        arguments[2] = seedValue;
                        arguments[1] = step;
                        arguments[0] = mixed;
                        Object shift = ReflectionCache.methods.get(1271561666);
                        if (shift == null) {
                            Class helper = (Class) ReflectionCache.read(3
                                    - (android.os.Process.myPid() >> 22),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10171),
                                    1271 - android.os.Process.getGidForName(""));
                            byte high = (byte) 0;
                            byte low = (byte) high;
                            Object[] name = new Object[1];
                            decodeBytes(high, low, (byte) low, name);
                            shift = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, shift);
                        }
                        shifted = (Long) ((Method) shift).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // position is captured before the advance helper runs, so the result lands in
                    // the slot that was read even after holder.index changes.
                    values[position] = shifted;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = holder;
                        arguments[0] = holder;
                        Object advance = ReflectionCache.methods.get(-214946341);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.read(26 - Color.green(0),
                                    (char) (26878 - View.MeasureSpec.getSize(0)),
                                    1812 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, advance);
                        }
                        ((Method) advance).invoke(null, arguments);
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Second branch: the same mix, shift and advance sequence, but chars is read at
                // stride + holder.index.
                int position = holder.index;
                char source = chars[stride + holder.index];
                long mixed;
                try {
                    Object[] arguments = {(int) source};
                    Object mix = ReflectionCache.methods.get(45042844);
                    if (mix == null) {
                        Class helper = (Class) ReflectionCache.read(3
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0),
                                1571 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte high = (byte) 1;
                        byte low = (byte) (high - 1);
                        Object[] name = new Object[1];
                        decodeBytes(high, low, (byte) low, name);
                        mix = helper.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long step = holder.index;
                long seedValue = seed;
                long shifted;
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) key;
                    arguments[2] = seedValue;
                    arguments[1] = step;
                    arguments[0] = mixed;
                    Object shift = ReflectionCache.methods.get(1271561666);
                    if (shift == null) {
                        // The same cache key is used here, so whichever branch misses first fills
                        // the entry for both.
                        int helperLength = Color.green(0) + 3;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class helper = (Class) ReflectionCache.read(helperLength,
                                (char) (10172
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                1271 - ExpandableListView.getPackedPositionChild(0L));
                        byte high = (byte) 0;
                        byte low = (byte) high;
                        Object[] name = new Object[1];
                        decodeBytes(high, low, (byte) low, name);
                        shift = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, shift);
                    }
                    shifted = (Long) ((Method) shift).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The advance call that follows has no continue because it is the last statement
                // of the loop body.
                values[position] = shifted;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = holder;
                    arguments[0] = holder;
                    Object advance = ReflectionCache.methods.get(-214946341);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.read(26
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (26878 - Color.blue(0)),
                                1812 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, advance);
                    }
                    ((Method) advance).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
        } catch (Throwable thrown) {
            // Reflection and decoding failures leave this method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. The declared
     * RuntimeException return lets callers write throw rethrow(t), although the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
