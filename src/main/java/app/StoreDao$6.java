/*
 * Runs one Room query and turns the first result row into a RowValues holding two nullable
 * strings, or returns null when the cursor has no rows. call() delegates to loadRow(), which finds
 * two column indices by names built at run time by decodeString, then reads the first row. loadRow
 * closes the cursor and releases the query statement on the normal path and in each catch block
 * that surrounds cursor work. decodeString shifts, mixes, rotates and optionally reverses
 * characters, handing per-character work to methods found by reflection and cached in
 * ReflectionCache; decodeName supplies the name of one of those methods.
 */
package app;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import o.DecodeState;
import o.ReflectionCache;

final class StoreDao$6 implements Callable {
    /**
     * Byte deltas read by decodeName. The table is empty here, and decodeName reads it only when
     * the requested length is greater than one.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_BASE;
    /**
     * decodeSeed and decodeState are wrap-around counters kept below 128 by decodeString, and
     * callState and callSeed do the same in call and loadRow. None of them feeds the decoded text,
     * but callSeed does pick the branch taken in call.
     */
    private static int decodeSeed;
    private static int decodeState;
    private static int callState;
    private static int callSeed;
    /**
     * Key passed with every shifted character to the reflectively loaded mixing method in
     * decodeString.
     */
    private static int charKey;
    /**
     * Supplies the RoomDatabase through StoreDao.access$13100. The query field holds the statement
     * that loadRow runs and then releases.
     */
    private StoreDao dao;
    private QueryStatement query;

    static {
        NAME_BASE = 144;
        decodeSeed = 0;
        decodeState = 1;
        callState = 0;
        callSeed = 1;
        charKey = 1972952941;
    }

    StoreDao$6(StoreDao dao, QueryStatement query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        int step = callSeed + 19;
        callState = step % 128;
        int parity = step % 2;
        RowValues row = loadRow();
        int next = callSeed + 73;
        callState = next % 128;
        // The return taken depends on the parity of callSeed+73. callSeed changes only in loadRow
        // when the second column is null; starting from 1 it becomes (66+49)%128 = 115, which
        // gives 188, still even.
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            ((StoreDao$6) null).superHashCode();
            return row;
        }
        return row;
    }

    private RowValues loadRow() throws Exception {
        try {
            RoomDatabase database = StoreDao.access$13100(dao);
            QueryStatement statement = this.query;
            String second = null;
            RowValues row = null;
            int noRow = 0;
            // With maybeCopy false and no cancellation signal, DBUtil.query runs the statement
            // directly against the database.
            Cursor cursor = DBUtil.query(database, statement, false, null);
            int firstIndex;
            int secondIndex;
            Throwable error;
            int hasRow;
            try {
                char[] firstName = {};
                // Rotation, shift and length for each column name are computed from platform calls
                // rather than literals and passed straight to decodeString. The interned result
                // goes to getColumnIndexOrThrow, which throws if the cursor lacks that column.
                int firstRotation = TextUtils.indexOf("", '0') + 3;
                int firstShift = 177 - TextUtils.lastIndexOf("", '0');
                int firstLength = MotionEvent.axisFromString("") + 4;
                Object[] firstOut = new Object[1];
                decodeString(true, firstName, firstRotation, firstShift, firstLength, firstOut);
                firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstOut[0]).intern());
                char[] secondName = {};
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int secondRotation = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 1;
                float maxVolume = AudioTrack.getMaxVolume();
                int secondShift = 178 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int secondLength = 5 - Color.green(0);
                Object[] secondOut = new Object[1];
                decodeString(true, secondName, secondRotation, secondShift, secondLength, secondOut);
                secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondOut[0]).intern());
                // Only the first row is ever read. An empty cursor leaves hasRow at 0, so row
                // stays null and null is returned.
                hasRow = cursor.moveToFirst() ? 1 : noRow;
            } catch (Throwable thrown) {
                error = thrown;
                cursor.close();
                this.query.release();
                throw error;
            }
            if (hasRow == 1) {
                int step = callSeed + 65;
                callState = step % 128;
                int parity = step % 2;
                String first;
                // When the second column has a value, the break skips the counter update below, so
                // that update runs only for a null second column.
                readSecond: {
                    try {
                        // Each column is checked with isNull first, so SQL NULL becomes a null
                        // field instead of being read through getString.
                        if (cursor.isNull(firstIndex)) {
                            first = null;
                        } else {
                            first = cursor.getString(firstIndex);
                        }
                        if (!cursor.isNull(secondIndex)) {
                            second = cursor.getString(secondIndex);
                            break readSecond;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        this.query.release();
                        throw error;
                    }
                    int nullStep = callState + 49;
                    callSeed = nullStep % 128;
                    int nullParity = nullStep % 2;
                }
                try {
                    // RowValues receives first and second in that order, and either may be null.
                    row = new RowValues(first, second);
                } catch (Throwable thrown) {
                    error = thrown;
                    cursor.close();
                    this.query.release();
                    throw error;
                }
                int doneStep = callSeed + 101;
                callState = doneStep % 128;
                int doneParity = doneStep % 2;
            }
            // The normal-path cleanup uses the same order as the catch blocks: the cursor is
            // closed first, then the statement is released.
            cursor.close();
            this.query.release();
            return row;
        } catch (Throwable thrown) {
            // sneakyThrow passes any throwable through as is, so Errors and checked exceptions
            // reach the caller of call without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string; mixing each character and advancing the index run through reflectively loaded methods.
    private static void decodeString(boolean reverse, char[] data, int rotation, int shift, int length,
            Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = data[state.index];
                // Each output char starts as shift plus the input code, cut to 16 bits by the
                // cast. It is then replaced at the same position by what the two-int mixing method
                // returns for that value and charKey.
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                char shifted = chars[position];
                int key = charKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The method is read from ReflectionCache under a fixed integer key. When
                    // absent it is looked up and stored under the same key, so later characters
                    // and calls find it there.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 15,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getTrimmedLength("") + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by its target in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception. A failure without a cause is rethrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = mixed;
                // This loop body never assigns state.index, and neither does the reverse loop
                // below. Both loops end only through the change that the method invoked with state
                // makes to it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        int kind = Drawable.resolveOpacity(0, 0) + 3;
                        char flag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(kind, flag,
                                (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 1247);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // Called with all-zero arguments, decodeName supplies the name of the
                        // method that is invoked with state.
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
            // The two copies rotate left by rotation: "abcde" with offset 2 becomes "cdeab".
            // Rotation must not exceed length for the copies to stay in bounds, and a rotation of
            // 0 skips this step.
            if (rotation > 0) {
                int step = decodeSeed + 103;
                decodeState = step % 128;
                int parity = step % 2;
                state.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
            }
            if (reverse) {
                int step = decodeState + 59;
                decodeSeed = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                int nextStep = decodeSeed + 5;
                decodeState = nextStep % 128;
                int nextParity = nextStep % 2;
                while (state.index < length) {
                    // Fills the array back to front: for length 5, index 0 takes chars[4] and
                    // index 4 takes chars[0].
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.indexOf("", '0', 0), (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    1248 - KeyEvent.getDeadChar(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
                chars = reversed;
            }
            // The result is passed back through the single-slot out array rather than returned.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the running sum of NAME_DATA bytes.
    private static void decodeName(byte seed, int start, byte size, Object[] out) {
        // With the start 0 and size 0 used here, index is 4 and length is 1. The loop therefore
        // stores only the initial value and returns before reading data.
        int index = start * 4 + 4;
        int length = size * 3 + 1;
        byte[] data = NAME_DATA;
        int value = seed * 2 + 98;
        byte[] result = new byte[length];
        int position;
        // For a null table the starting value becomes the starting index plus length instead of
        // the seed-based value.
        if (data == null) {
            int previous = index;
            index++;
            value = previous + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            // Each pass writes the current value and then adds the next byte delta, so result
            // holds running sums. For example, deltas 2 and 3 after a start of v give v, v+2 and
            // v+5.
            if (nextPosition == length) {
                // The hibyte constructor builds each char with a high byte of 0 and the low byte
                // taken from result.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Calls the identity-based hashCode inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
