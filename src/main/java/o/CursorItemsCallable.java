/*
 * Runs a Room query and turns each cursor row into a KeyValue built from two string columns,
 * returned as a list by call. The two column names are not held as literals: decodeText builds
 * them at run time from keyChars, a per-call key char and longSeed. It does this through three
 * static methods found by reflection, and the resolved Method objects are cached in
 * ReflectionCache.methods under fixed integer keys. decodeBytes supplies the names used for two of
 * those lookups. Static counters shared by every instance are rolled forward modulo 128 at many
 * steps of call, loadItems and decodeText.
 */
package o;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable whose result is the row list; context supplies the database (its networking field)
 * handed to DBUtil.query, and connection is the prepared query for that database.
 */
final class CursorItemsCallable implements Callable {
    /**
     * Source array for decodeBytes; because it is empty, decodeBytes only completes without
     * indexing it when its result length is one.
     */
    public static final byte[] emptyBytes = {};
    public static final int seedB;
    /**
     * Each write to these four counters stores a sum of non-negative values modulo 128, so they
     * stay within 0 to 127; they are static and shared across all instances.
     */
    private static int counterA;
    private static int counterB;
    private static int indexState;
    private static int stateValue;
    /**
     * Passed unchanged as the third long argument of the mixing method for every decoded
     * character.
     */
    private static long longSeed;
    /**
     * Encoded characters that decodeText reads from, starting at its offset argument.
     */
    private static char[] keyChars;
    private setHandlers context;
    private RoomSQLiteQuery connection;

    static {
        seedB = 206;
        counterA = 0;
        counterB = 1;
        indexState = 0;
        stateValue = 1;
        longSeed = -7712313125659872381L;
        keyChars = new char[]{};
    }

    /**
     * Stores both references without checks; loadItems dereferences both, so neither may be null.
     */
    CursorItemsCallable(setHandlers context, RoomSQLiteQuery connection) {
        this.context = context;
        this.connection = connection;
    }

    @Override
    public final Object call() throws Exception {
        // The counter arithmetic here and after loadItems only moves indexState and stateValue;
        // the returned value is always the list from loadItems.
        int state = stateValue + 103;
        indexState = state % 128;
        List<KeyValue> list;
        if (state % 2 != 0) {
            list = this.loadItems();
            ((CursorItemsCallable) null).superHashCode();
        } else {
            list = this.loadItems();
        }
        int next = indexState + 75;
        stateValue = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return list;
        }
        return list;
    }

    private List<KeyValue> loadItems() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory, and null means no
        // CancellationSignal is supplied.
        Cursor cursor = DBUtil.query(this.context.networking, this.connection, false, null);
        // The finally block closes the cursor and releases the query on both a normal return and
        // any exception, including a missing column.
        try {
            long uptime = SystemClock.uptimeMillis();
            Object[] firstName = new Object[1];
            // Builds the first column name; for example, TextUtils.indexOf on an empty string
            // returns -1, so the offset argument comes out as 0.
            decodeText((ViewConfiguration.getLongPressTimeout() >> 16) + 3, TextUtils.indexOf("", '0', 0) + 1,
                    (char) (3413 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), firstName);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
            // column, so a schema mismatch fails here before any rows are read.
            int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] secondName = new Object[1];
            // Builds the second column name the same way, using a different length, offset and
            // key.
            decodeText(5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    51 - AndroidCharacter.getMirror('0'),
                    (char) (25764 - View.combineMeasuredStates(0, 0)), secondName);
            int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
            // Presized to the row count, so adding one KeyValue per row needs no regrowth.
            List<KeyValue> list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in order and
            // returns false after the last.
            while (cursor.moveToNext()) {
                int state = stateValue + 43;
                indexState = state % 128;
                boolean firstIsNull;
                if (state % 2 != 0) {
                    firstIsNull = cursor.isNull(firstColumn);
                    int length = ((Object[]) null).length;
                } else {
                    firstIsNull = cursor.isNull(firstColumn);
                }
                String first;
                // A SQL NULL in the first column becomes a null field; getString is only called
                // for non-null values.
                if (firstIsNull) {
                    first = null;
                } else {
                    first = cursor.getString(firstColumn);
                    int next = indexState + 111;
                    stateValue = next % 128;
                }
                String second;
                // The second column gets the same null handling as the first.
                if (!cursor.isNull(secondColumn)) {
                    second = cursor.getString(secondColumn);
                } else {
                    int next = stateValue + 111;
                    indexState = next % 128;
                    if (next % 2 != 0) {
                        int zero = 0 / 0;
                    }
                    second = null;
                }
                // Rows keep cursor order, and each KeyValue takes the first column value, then the
                // second.
                list.add(new KeyValue(first, second));
                int next = stateValue + 13;
                indexState = next % 128;
            }
            return list;
        } finally {
            cursor.close();
            this.connection.release();
        }
    }

    // Decodes a string of the given length from keyChars, starting at offset, into out[0].
    private static void decodeText(int length, int offset, char key, Object[] out) {
        try {
            // The index sits in an object so that the reflectively invoked stepping method can
            // change it through the holder reference.
            IndexHolder holder = new IndexHolder();
            // One mixed long per output character, filled in the first pass and narrowed to chars
            // in the second.
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int state = counterB + 33;
                counterA = state % 128;
                if (state % 2 != 0) {
                    int position = holder.index;
                    char source = keyChars[offset >> holder.index];
                    long charValue;
                    try {
                        Object[] args = {(int) source};
                        // Method lookups are cached by key, so the class load, decodeBytes call
                        // and getMethod only happen on the first use of each key.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(3 - KeyEvent.normalizeMetaState(0),
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1570);
                            Object[] name = new Object[1];
                            decodeBytes(0, 0, (byte) 1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // The first method maps one source character, passed as an int, to a long.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and a throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long mixed;
                    try {
                        // The second method combines the character value, its position, longSeed
                        // and the key char into the value stored for that position.
                        Object[] args = {charValue, (long) holder.index, longSeed, (int) key};
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(
                                    4 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (10170 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    1271 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] name = new Object[1];
                            decodeBytes(0, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // position was captured before the stepping call, so the value lands at the
                    // index being processed even though holder.index changes next.
                    values[position] = mixed;
                    // advances holder.index
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25,
                                    (char) (26878 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                    1812 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the second copy of the per-character steps so that each iteration
                        // handles one character.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Same three steps as the branch above, reading keyChars[offset + index]; both
                // branches share the same cache keys.
                int position = holder.index;
                char source = keyChars[offset + holder.index];
                long charValue;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 4,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                1571 - Color.red(0));
                        Object[] name = new Object[1];
                        decodeBytes(0, 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long mixed;
                try {
                    Object[] args = {charValue, (long) holder.index, longSeed, (int) key};
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 4,
                                (char) (10171 - (android.os.Process.myTid() >> 22)),
                                1272 - TextUtils.getOffsetAfter("", 0));
                        Object[] name = new Object[1];
                        decodeBytes(0, 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed;
                // advances holder.index
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26 - KeyEvent.getDeadChar(0, 0),
                                (char) (26878 - View.MeasureSpec.getMode(0)),
                                TextUtils.indexOf("", "", 0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // Second pass: each long is cast to char, keeping only its low 16 bits.
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) values[holder.index];
                // advances holder.index
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                27 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26877),
                                Color.green(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            String text = new String(chars);
            int state = counterB + 37;
            counterA = state % 128;
            // Both branches store the same text in out[0], which is how the result reaches the
            // caller.
            if (state % 2 != 0) {
                ((CursorItemsCallable) null).superHashCode();
                out[0] = text;
                return;
            }
            out[0] = text;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection, propagates unchanged; the
            // returned type exists only so the throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from emptyBytes into out[0].
    private static void decodeBytes(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // The first output byte comes from valueSeed; for example, a valueSeed of 1 lowers it by 2
        // from the seed-0 value.
        int value = 121 - valueSeed * 2;
        byte[] source = emptyBytes;
        int sourceIndex = offsetSeed * 2 + 4;
        // With lengthSeed 0, as in every call shown, the result is one byte long; any positive
        // lengthSeed gives a negative size and NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = sourceIndex + value;
            sourceIndex++;
        }
        // Writes the current value, then stops once the last slot is filled; with length one it
        // returns before reading source.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte to the given value, here 0,
                // so each byte maps to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte would be the running sum of the earlier value and the next source
            // byte.
            value = source[sourceIndex] + value;
            sourceIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes through
        // without wrapping; at the call site T is inferred as an unchecked type, so no throws
        // clause is needed.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash for this instance.
        return super.hashCode();
    }
}
