/*
 * Supplies a Room migration from schema version 1 to 2 through getScheduler, which returns one
 * shared instance. Its migrate method builds three SQL statements at run time and passes each to
 * execSQL in turn. Each statement comes from decode, which offsets every input character, maps it
 * through a method found by reflection, and then may rotate and reverse the buffer. Reflected
 * methods are kept in ReflectionCache.methods under fixed integer keys, so a method is looked up
 * again only when its key is missing. decodeString supplies the name of one of those methods, and
 * exceptions from reflected calls reach the caller through sneakyThrow.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Migration1To2 {
    private static int accessCount = 1;
    /**
     * Room calls migrate on this single anonymous instance while upgrading a database from version
     * 1 to version 2.
     */
    private static final Migration scheduler = new Migration(1, 2) {

        // decodeString reads this table from position * 2 + 4 onward to get each byte after the
        // first.
        public static final byte[] EMPTY_BYTES = {};
        public static final int NAME_SEED;
        private static int decodeCount;
        private static int decodeState;
        private static int migrateCount;
        private static int migrateState;
        // Passed as the second argument to the per-character mapping method in decode, so every
        // character of every statement is mapped with the same value.
        private static int decodeKey;

        static {
            NAME_SEED = 89;
            decodeCount = 0;
            decodeState = 1;
            migrateCount = 0;
            migrateState = 1;
            decodeKey = 1972952915;
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            int counter = migrateCount + 3;
            migrateState = counter % 128;
            int parity = counter % 2;
            // Rejects a null database before any statement is built; Intrinsics throws a
            // NullPointerException in that case.
            Intrinsics.checkNotNull(database, "");

            char[] encoded = {};
            int shift = ExpandableListView.getPackedPositionType(0L) + 127;
            int offset = 204 - android.os.Process.getGidForName("");
            int length = 149 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            // decode returns its result through out[0], which is read back right after the call;
            // false means the buffer is only offset, mapped and rotated, not reversed.
            decode(false, encoded, shift, offset, length, out);
            // The three statements run in the order shown. An exception from decode or execSQL
            // ends migrate, and the later statements do not run.
            database.execSQL(((String) out[0]).intern());

            char[] encoded2 = {};
            int shift2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
            int offset2 = 204 - android.os.Process.getGidForName("");
            int length2 = 285 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out2 = new Object[1];
            // Unlike the other two calls, this one passes true, so decode reverses the buffer
            // after rotating it.
            decode(true, encoded2, shift2, offset2, length2, out2);
            database.execSQL(((String) out2[0]).intern());

            char[] encoded3 = {};
            float zeroLength = PointF.length(0.0F, 0.0F);
            // The nested conditional gives the sign of zeroLength as -1, 0 or 1. PointF.length(0,
            // 0) is 0, so it adds 0 and shift3 is 154.
            int shift3 = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 154;
            int offset3 = 204 - TextUtils.indexOf("", '0', 0, 0);
            int length3 = (ViewConfiguration.getTouchSlop() >> 8) + 254;
            Object[] out3 = new Object[1];
            decode(false, encoded3, shift3, offset3, length3, out3);
            database.execSQL(((String) out3[0]).intern());

            int counter2 = migrateState + 69;
            migrateCount = counter2 % 128;
            int parity2 = counter2 % 2;
        }

        // Decodes an obfuscated string and stores it in out[0].
        private static void decode(boolean reverse, char[] input, int shift, int offset, int length, Object[] out) {
            // state holds the loop index, the current input character and the rotation amount. It
            // is passed as both arguments to the second reflected method, and neither loop changes
            // state.index after setting it to 0, so that call is what advances it.
            DecodeState state = new DecodeState();
            char[] buffer = new char[length];
            state.index = 0;
            int counter = decodeCount + 45;
            decodeState = counter % 128;
            int parity = counter % 2;
            while (state.index < length) {
                int counter2 = decodeCount + 35;
                decodeState = counter2 % 128;
                int parity2 = counter2 % 2;
                state.current = input[state.index];
                // The cast keeps the low 16 bits of offset plus the input character. The reflected
                // call below replaces this value at the same position.
                buffer[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = buffer[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    // On a cache miss the class is loaded, the method is looked up and stored, so
                    // later characters reuse the same Method object.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 15,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                1838 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // The method is invoked as static, with a null receiver and the arguments
                    // (character code, decodeKey). Its Character result is unboxed into the
                    // buffer.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause when there is one, so the reflected method's own
                    // exception surfaces instead of the InvocationTargetException wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                buffer[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - TextUtils.getOffsetAfter("", 0),
                                (char) Color.red(0), Color.rgb(0, 0, 0) + 16778464);
                        byte zero = (byte) 0;
                        byte zero2 = (byte) zero;
                        Object[] name = new Object[1];
                        // With count 0, decodeString makes a one-byte array and returns before it
                        // reads any table entry, so the method name is a single character.
                        decodeString(zero, zero2, (byte) zero2, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            // Rotates the buffer left by shift places. With length 5, shift 2 and "abcde",
            // buffer[3..4] gets copy[0..1] and buffer[0..2] gets copy[2..4], which gives "cdeab".
            if (shift > 0) {
                int counter3 = decodeCount + 93;
                decodeState = counter3 % 128;
                int parity3 = counter3 % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                // shift must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(copy, 0, buffer, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, buffer, 0, length - state.shift);
            }
            if (reverse) {
                int counter4 = decodeCount + 107;
                decodeState = counter4 % 128;
                char[] reversed;
                // Both branches make the same array and reset the index, so the result does not
                // depend on the parity of counter4.
                if (counter4 % 2 == 0) {
                    reversed = new char[length];
                    state.index = 0;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    // Copies the buffer back to front; with length 5, position 0 gets buffer[4]
                    // and position 4 gets buffer[0].
                    reversed[state.index] = buffer[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - Color.green(0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1248);
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zero2, (byte) zero2, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                // Swaps in the reversed copy so the String below is built from it.
                buffer = reversed;
            }
            // The result always has exactly length characters, whether or not rotation and
            // reversal ran.
            out[0] = new String(buffer);
        }

        // Builds a method name from EMPTY_BYTES and stores it in out[0].
        private static void decodeString(int count, short start, short position, Object[] out) {
            // The first byte is this starting value. Each later byte is the running value plus the
            // next table entry, and size = count * 3 + 1 bytes are produced in all.
            int value = start * 3 + 98;
            byte[] table = EMPTY_BYTES;
            int tableIndex = position * 2 + 4;
            int size = count * 3 + 1;
            byte[] bytes = new byte[size];
            int index = -1;
            int last = size - 1;
            if (table == null) {
                tableIndex++;
                index = -1;
                value = last + value;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor turns each byte into one char
                    // whose high byte is hibyte, here 0.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte next = table[tableIndex];
                tableIndex++;
                value = next + value;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            // T is erased, so the cast does no check at run time. Callers infer T as
            // RuntimeException, which lets checked throwables pass through without being declared.
            // The RuntimeException return type lets callers write throw sneakyThrow(e).
            throw (T) throwable;
        }
    };
    private static int accessState;

    static {
        int counter = accessCount + 17;
        accessState = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Both branches assign the same scheduler, so every call returns the one Migration instance.
     * The counters only update accessCount.
     */
    public static final Migration getScheduler() {
        int counter = accessState + 75;
        accessCount = counter % 128;
        Migration result;
        if (counter % 2 != 0) {
            result = scheduler;
        } else {
            // Never reached: accessState stays fixed after class init.
            result = scheduler;
            ((Migration1To2) null).superHashCode();
        }
        int counter2 = accessState + 77;
        accessCount = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Returns Object's hashCode for this instance through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
