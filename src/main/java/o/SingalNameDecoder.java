/*
 * A Room SharedSQLiteStatement whose createQuery returns its SQL text, built at runtime rather
 * than held as a literal. The decode method turns each char of encodedChars into a value through
 * two static helper methods, then advances a shared DecodeCursor through a third. It finds all
 * three helpers by reflection and caches them in ReflectionCache.methodCache under fixed int keys,
 * so only the first call pays for loadClass and getMethod. decodeName builds the helpers' method
 * names from NAME_TABLE. The static step and state counters are updated modulo 128, and the parity
 * of writeStep plus a constant picks which argument set createQuery passes to decode.
 */
package o;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class SingalNameDecoder extends SharedSQLiteStatement {
    /**
     * decodeName reads this as a table of signed byte deltas, starting at an index derived from
     * its third argument.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_KEY;
    /**
     * decodeStep plus a constant is reduced modulo 128 into decodeState on each pass of decode's
     * loops; writeStep and writeState play the same role for createQuery.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int writeState;
    private static int writeStep;
    /**
     * Passed unchanged as the third argument to the second helper for every char.
     */
    private static long decodeKey;
    /**
     * decode reads this at offset plus the cursor index, so offset plus length must stay within
     * its bounds.
     */
    private static char[] encodedChars;
    private getSingalHandler outer;

    static {
        NAME_TABLE_KEY = 138;
        decodeState = 0;
        decodeStep = 1;
        writeState = 0;
        writeStep = 1;
        decodeKey = -662835936659178467L;
        encodedChars = new char[]{};
    }

    /**
     * The database goes to SharedSQLiteStatement, which calls createQuery when it compiles the
     * statement.
     */
    SingalNameDecoder(getSingalHandler handler, RoomDatabase networking) {
        super(networking);
        this.outer = handler;
    }

    // Decodes `length` chars of encodedChars starting at `offset`, using reflectively loaded helpers.
    private static void decode(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while ((cursor.index < length ? 1 : 0) != 0) {
                int step = decodeStep + 115;
                decodeState = step % 128;
                int parity = step % 2;
                try {
                    // The index is captured before the third helper runs, so each decoded value
                    // lands in the slot of the char it came from even after the cursor moves.
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // A cache hit skips both the class load and the name decoding; a miss
                        // stores the found Method so later chars reuse it.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The arguments come from Android calls that reduce to fixed values on
                            // a normal device, for example View.resolveSize(0, 0) is 0, which
                            // gives 1571.
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (48 - AndroidCharacter.getMirror('0')), 1571 - View.resolveSize(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // A null receiver means the helper is static, and the cast unboxes its
                        // Long result.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = cursor.index;
                    long keyValue = SingalNameDecoder.decodeKey;
                    long decoded;
                    try {
                        // The argument order is the char value, its index, decodeKey, then the key
                        // char, matching the long, long, long, int signature looked up below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - Color.green(0),
                                    (char) (10171 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    1272 - TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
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
                        // The cursor is passed as both arguments. Nothing else in this loop
                        // changes cursor.index, so termination depends on this helper advancing
                        // it.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classId = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26877),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1812))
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
            }
            // The second pass narrows each long to a char, keeping only the low 16 bits: for
            // example, 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            cursor.index = 0;
            while ((cursor.index < length ? 70 : 83) != 83) {
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    // The cache key and argument types match the first loop, so this lookup
                    // normally hits the Method already stored there.
                    if (method == null) {
                        int classId = 26 - TextUtils.indexOf("", "", 0, 0);
                        char classKey = (char) (26878 - View.combineMeasuredStates(0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                1813 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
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
                int step = decodeStep + 73;
                decodeState = step % 128;
                int parity = step % 2;
            }
            // The result goes back through out because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves decode without being declared or
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_TABLE as a running sum of byte deltas.
    private static void decodeName(int lengthArg, short base, int offsetArg, Object[] out) {
        byte[] table = NAME_TABLE;
        // With the arguments used above, lengthArg 0 gives length 1, so the loop writes a single
        // byte and returns before it reads the table.
        int length = 1 - lengthArg * 4;
        int position = offsetArg * 2 + 4;
        // With base 1 the starting value is 121 - 2 = 119; with base 0 it is 121.
        int value = 121 - base * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            position++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next table delta, so byte k equals
            // the start value plus the first k deltas from position.
            byte delta = table[position];
            position++;
            index = next;
            value = delta + value;
        }
    }

    @Override
    public final String createQuery() {
        // With writeStep at 1, state is 80, which is even, so the ternary yields 57 and the first
        // branch runs.
        int state = writeStep + 79;
        writeState = state % 128;
        String name;
        if ((state % 2 != 0 ? 47 : 57) != 47) {
            try {
                // View.resolveSizeAndState(0, 0, 0) returns 0, so 27 chars are decoded starting at
                // offset 0 (Gravity.getAbsoluteGravity(0, 0) is 0).
                int length = 27 - View.resolveSizeAndState(0, 0, 0);
                int offset = Gravity.getAbsoluteGravity(0, 0);
                // Shifting the long-press timeout right by 16 gives 0 for any timeout under 65536
                // ms.
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] out = new Object[1];
                decode(length, offset, key, out);
                // intern hands Room the canonical String instance for this text.
                name = ((String) out[0]).intern();
            } catch (Exception e) {
                throw e;
            }
        } else {
            int length = 61 >> View.resolveSizeAndState(0, 1, 0);
            int offset = Gravity.getAbsoluteGravity(1, 0);
            char key = (char) (ViewConfiguration.getLongPressTimeout() << 64);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            name = ((String) out[0]).intern();
        }
        int next = writeStep + 89;
        writeState = next % 128;
        int parity = next % 2;
        return name;
    }

    /**
     * Java erases the cast to T, so the checked Throwable is thrown as-is while the compiler sees
     * only an unchecked RuntimeException; the return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
