/*
 * Supplies one Room Migration from schema version 18 to 19 that builds four SQL statements at run
 * time and runs them on the given database in a fixed order. Each statement comes from
 * decodeString. It first maps a character table and a width value through a cached reflective
 * helper. It then reverses a pair-wise substitution over that table, handling characters two at a
 * time with separate rules for equal pairs, a shared column, a shared row and the remaining
 * rectangle case. A final XOR is applied to every character. buildString produces the helper
 * method names, and getInstance returns the migration created during class initialization.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class SchemaStep18To19 {
    private static int sequenceNext = 1;
    /**
     * Created once when the class initializes, after sequenceNext has been set, and shared by
     * every getInstance caller.
     */
    private static final Migration INSTANCE = new Migration(18, 19) {
        public static final byte[] EMPTY_BYTES = {};
        public static final int DECODE_MASK;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int indexC;
        private static int indexD;
        // Converted by the same helper as the table characters into the grid width used for all
        // row and column arithmetic.
        private static char tableWidthKey;
        // A character grid read row by row: cell (row, column) sits at index row * width + column
        // of the converted copy.
        private static char[] table;

        static {
            DECODE_MASK = 143;
            decodeIndexA = 0;
            decodeIndexB = 1;
            indexC = 0;
            indexD = 1;
            tableWidthKey = '\ub73b';
            table = new char[]{};
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            int i = indexC + 27;
            indexD = i % 128;
            int i1 = i % 2;
            // A null database is rejected before any statement is decoded.
            Intrinsics.checkNotNull(database, "");
            // Each statement has its own shift, input and output length, computed from platform
            // calls on constant arguments. The length fixes the size of the decoded text.
            byte shift = (byte) (57 - Gravity.getAbsoluteGravity(0, 0));
            char[] input = {};
            int length = 233 - KeyEvent.getDeadChar(0, 0);
            Object[] result = new Object[1];
            decodeString(shift, input, length, result);
            // The four statements run one after another. An exception from any execSQL call leaves
            // migrate before the later ones execute.
            database.execSQL(((String) result[0]).intern());
            byte shift1 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 16);
            char[] input1 = {};
            int length1 = KeyEvent.normalizeMetaState(0) + 289;
            Object[] result1 = new Object[1];
            decodeString(shift1, input1, length1, result1);
            database.execSQL(((String) result1[0]).intern());
            byte shift2 = (byte) (51 - TextUtils.lastIndexOf("", '0', 0, 0));
            char[] input2 = {};
            int length2 = (KeyEvent.getMaxKeyCode() >> 16) + 25;
            Object[] result2 = new Object[1];
            decodeString(shift2, input2, length2, result2);
            database.execSQL(((String) result2[0]).intern());
            byte shift3 = (byte) (Color.alpha(0) + 10);
            char[] input3 = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 45;
            Object[] result3 = new Object[1];
            decodeString(shift3, input3, length3, result3);
            database.execSQL(((String) result3[0]).intern());
            int i6 = indexD + 69;
            indexC = i6 % 128;
            int i7 = i6 % 2;
        }

        // Writes a string of exactly length characters into result[0]. The input needs at least
        // length characters, because each output index reads the input at the same index.
        private static void decodeString(byte shift, char[] input, int length, Object[] result) {
            // Holds the pair being worked on: its position, its two characters and their rows and
            // columns. The reflective helpers fill in these fields and the branches below read
            // them.
            PairCipherState state = new PairCipherState();
            char[] alphabet = table;
            // The table is converted character by character into a new array, so the static table
            // itself stays as it was.
            if (alphabet != null) {
                int i2 = decodeIndexA + 67;
                decodeIndexB = i2 % 128;
                int i4 = i2 % 2;
                int tableLength = alphabet.length;
                char[] converted = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char c = alphabet[index];
                    // Helper methods are resolved once and cached by id.
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Cached under a fixed id. On a miss the class is found through
                        // ReflectionCache.findClass, the name is built with buildString and the
                        // Method is stored, so only the first character pays for the lookup.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> type = (Class<?>) ReflectionCache.findClass(classIndex,
                                    (char) (44460 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1269);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            buildString(b1, b2, (byte) (b2 - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // A static helper (null receiver) that returns the converted character.
                        // InvocationTargetException is unwrapped so the helper's own exception
                        // reaches the caller.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    converted[index] = charValue;
                    index++;
                    int i5 = decodeIndexA + 67;
                    decodeIndexB = i5 % 128;
                    int i6 = i5 % 2;
                }
                alphabet = converted;
            }
            char width;
            try {
                Object[] args = {(int) tableWidthKey};
                // Uses the same cache id as the table conversion, so once either lookup has stored
                // the Method, this one reuses it.
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class<?> type = (Class<?>) ReflectionCache.findClass((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 3,
                            (char) (44458 - android.os.Process.getGidForName("")),
                            1268 - MotionEvent.axisFromString(""));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 1);
                    Object[] name = new Object[1];
                    buildString(b1, b2, (byte) (b2 - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            char[] output = new char[length];
            // 63 marks an odd length and 87 an even one. For length 5, pairedLength becomes 4,
            // index 4 is only shifted, and pairs (0,1) and (2,3) go through the loop.
            int parity = length % 2 != 0 ? 63 : 87;
            int pairedLength;
            if (parity != 87) {
                // An odd trailing character is only shifted.
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            // With fewer than two paired characters there is no pair to process, and only the
            // shift and the final XOR apply.
            if (pairedLength > 1) {
                state.position = 0;
                while (state.position < pairedLength) {
                    int i3 = decodeIndexB + 95;
                    decodeIndexA = i3 % 128;
                    int i4 = i3 % 2;
                    state.first = input[state.position];
                    state.second = input[state.position + 1];
                    // A pair of identical characters is not looked up in the table; each one is
                    // simply reduced by shift.
                    if (state.first == state.second) {
                        output[state.position] = (char) (state.first - shift);
                        output[state.position + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            // The helper takes the state and the width and returns a column.
                            // state.firstRow, firstColumn, secondRow and secondColumn are never
                            // set in this method, so the branches below rely on the helper having
                            // stored them.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> type = (Class<?>) ReflectionCache.findClass((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                        + 50484), 320 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                buildString(b1, b2, (byte) b2, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        // Same column: the first index comes from another helper, while the second
                        // is computed directly from the second character's row and column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state,
                                        (int) width, (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.findClass(ImageFormat.getBitsPerPixel(0)
                                            + 4, (char) (12495 - View.resolveSize(0, 0)),
                                            TextUtils.indexOf("", '0') + 1578);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 3);
                                    Object[] name = new Object[1];
                                    buildString(b1, b2, (byte) (b2 - 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(e);
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.position] = alphabet[firstIndex];
                            output[state.position + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left with wrap-around. Adding
                            // width - 1 instead of subtracting 1 keeps the value non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.position] = alphabet[firstIndex];
                            output[state.position + 1] = alphabet[secondIndex];
                        } else {
                            // Rectangle case: each character keeps its own row and takes the
                            // other's column. With width 5, rows 1 and 2 and columns 3 and 0 give
                            // indices 5 and 13.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.position] = alphabet[firstIndex];
                            output[state.position + 1] = alphabet[secondIndex];
                        }
                    }
                    // Always steps by two, so the loop visits only even starting positions below
                    // pairedLength.
                    state.position += 2;
                }
            }
            // The XOR with 0x359a runs after all substitution. It covers every output character,
            // including the odd trailing one and equal pairs.
            for (int i3 = 0; i3 < length; i3++) {
                int i4 = decodeIndexA + 89;
                decodeIndexB = i4 % 128;
                int i5 = i4 % 2;
                output[i3] ^= 0x359a;
            }
            result[0] = new String(output);
        }

        // The parameters are not used in the order they are declared. The string has length
        // 2*lengthOffset + 1 and starts with byte 110 - valueOffset. Each later byte subtracts
        // source at the next index, counting from 3 - 4*indexOffset. The calls here pass
        // lengthOffset 0, so length is 1 and only the first byte is written.
        private static void buildString(short indexOffset, short valueOffset, byte lengthOffset, Object[] result) {
            int value = 110 - valueOffset;
            int length = lengthOffset * 2 + 1;
            int index = 3 - indexOffset * 4;
            byte[] source = EMPTY_BYTES;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int count;
            if (source == null) {
                value = index + -last;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                bytes[count] = (byte) value;
                if (count == last) {
                    // String(bytes, 0) uses a zero high byte, so each byte becomes the char with
                    // the same low eight bits.
                    result[0] = new String(bytes, 0);
                    return;
                }
                index++;
                count++;
                value += -source[index];
            }
        }
    };
    private static int sequence;

    static {
        try {
            int i = sequenceNext + 41;
            sequence = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Every normal return path yields the shared INSTANCE; the counter updates only write
     * sequence.
     */
    public static final Migration getInstance() {
        try {
            int i = sequenceNext + 117;
            sequence = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        Migration scheduler = INSTANCE;
        int i = sequenceNext + 51;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return scheduler;
        }
        try {
            ((SchemaStep18To19) null).superHashCode();
            return scheduler;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * super.hashCode() resolves to Object.hashCode, since this class extends Object directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets checked exceptions leave without a throws clause. The
        // RuntimeException return type only lets call sites write throw rethrow(...).
        throw (T) throwable;
    }
}
