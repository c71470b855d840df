/*
 * Wraps a char as a compile-time constant whose type is the module's built-in Char type, and
 * renders it through a format string fed the char's numeric code and a readable form of the char.
 * The readable form comes from toCharString, which uses fixed text for some control characters,
 * the char itself when isValidChar accepts it, and otherwise a string built by decodeChars.
 * decodeChars maps each char through methods found by reflection and cached in
 * ReflectionCache.methodCache, then rotates and optionally reverses the array. Nearly every method
 * rewrites the static counters stateA and stateB, so these are shared state across all instances
 * and calls.
 */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import o.DecodeState3;
import kotlin.jvm.internal.Intrinsics;
import o.ReflectionCache;

public final class CharValue extends IntegerValueConstant<Character> {
    /**
     * Read by decodeBytesToString as successive deltas; with b = 0 the output size is 1, so the
     * loop returns after writing its single byte and never indexes this table.
     */
    public static final byte[] dataTable = {};
    public static final int dataSeed = 194;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * stateA and stateB are parity counters; each update takes a sum modulo 128, so they stay in
     * 0..127 and their odd or even value picks branches elsewhere.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed with every char as the second int argument of the reflected per-char method in
     * decodeChars.
     */
    private static int seed = 1972952869;

    /**
     * The value is boxed with Character.valueOf and held by the superclass; getValue() returns it.
     */
    public CharValue(char value) {
        super(Character.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        int step = stateB + 73;
        stateA = step % 128;
        boolean odd = step % 2 != 0;
        KotlinType charType = getCharType(module);
        if (odd) {
            ((CharValue) null).superHashCode();
        }
        stateB = (stateA + 111) % 128;
        return charType;
    }

    /**
     * Requires a non-null module, and Intrinsics throws if the built-ins return a null Char type,
     * so callers always receive a non-null SimpleType.
     */
    public final SimpleType getCharType(ModuleDescriptor module) {
        stateB = (stateA + 113) % 128;
        Intrinsics.checkNotNullParameter(module, "");
        SimpleType charType = module.getBuiltIns().getCharType();
        Intrinsics.checkNotNullExpressionValue(charType, "");
        stateB = (stateA + 67) % 128;
        return charType;
    }

    @Override
    public final String toString() {
        stateA = (stateB + 83) % 128;
        // Arrays.copyOf with length 2 keeps both arguments: the char's code as an int (for 'A'
        // that is 65) and its readable text from toCharString.
        String format = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf((int) getValue().charValue()), toCharString(getValue().charValue())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "");
        stateA = (stateB + 61) % 128;
        return format;
    }

    /**
     * Tab, newline, form feed and carriage return each get their own fixed text; other chars are
     * kept as-is when printable, or else replaced by text from decodeChars.
     */
    private static String toCharString(char c) {
        int step = stateB + 65;
        stateA = step % 128;
        boolean odd = step % 2 != 0;
        String result = "";
        // The parity of stateB + 65 chooses which char skips all mapping: '6' when odd, '\b' when
        // even; that char yields the empty result and only moves stateB.
        if (odd ? c != '6' : c != '\b') {
            if (c == '\t') {
                result = "";
            } else if (c == '\n') {
                result = "";
            } else if (c == '\f') {
                result = "";
            } else if (c == '\r') {
                stateA = (stateB + 105) % 128;
                result = "";
            } else if (isValidChar(c)) {
                result = String.valueOf(c);
            } else {
                char[] encoded = {'\0'};
                int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                int offset = ExpandableListView.getPackedPositionChild(0L) + 77;
                int length = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] out = new Object[1];
                decodeChars(false, encoded, rotation, offset, length, out);
                // Interning makes every call that produces equal text return one shared String
                // instance.
                result = ((String) out[0]).intern();
            }
        } else {
            int next = stateA + 83;
            stateB = next % 128;
            if (next % 2 == 0) {
                int unused = 2 / 0;
            }
        }
        return result;
    }

    /**
     * Uses the java.lang.Character category numbers: 0 is UNASSIGNED, 13 LINE_SEPARATOR, 14
     * PARAGRAPH_SEPARATOR, 15 CONTROL, 16 FORMAT, 18 PRIVATE_USE and 19 SURROGATE; chars in any of
     * these are treated as not printable.
     */
    private static boolean isValidChar(char c) {
        int step = stateA + 23;
        stateB = step % 128;
        byte type = (byte) Character.getType(c);
        if (step % 2 == 0) {
            int unused = 57 / 0;
        }
        if (type == 0) {
            return false;
        }
        int next = stateA + 49;
        stateB = next % 128;
        // When next is even the comparison is against 117, which is no category, so line
        // separators pass that branch.
        boolean firstCheck = next % 2 == 0 ? type != 117 : type != 13;
        return firstCheck && type != 14 && type != 15 && type != 16 && type != 18 && type != 19;
    }

    // Decodes an encoded character array into a string stored in out[0].
    private static void decodeChars(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            char[] chars = new char[length];
            state.index = 0;
            // This loop body never increments state.index itself; it advances only through the
            // reflected method that receives the state object, so that call must move the index
            // for the loop to end.
            while (state.index < length) {
                cursorB = (cursorA + 113) % 128;
                state.current = encoded[state.index];
                // Each encoded char is first shifted by offset, then replaced by the char the
                // reflected method returns for that value and seed.
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int key = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The Method is resolved once per key and cached, so later chars and later
                    // calls skip the class loading and lookup.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0) + 16;
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present and callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        Class stateClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 3,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                Drawable.resolveOpacity(0, 0) + 1248);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytesToString(zero, zero, zero, name);
                        method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab".
            // Rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Fills reversed from the end of chars; as in the first loop, the index advances only
            // through the reflected call on state.
            if (reverse) {
                cursorA = (cursorB + 49) % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            Class stateClass = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    1249 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesToString(zero, zero, zero, name);
                            method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow, so the method needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Builds a string from dataTable differences; the result is stored in out[0].
    private static void decodeBytesToString(byte b, int i, short s, Object[] out) {
        // The first byte is s * 4 + 98; each later byte is the previous one minus the next table
        // delta, starting at index i * 4 + 4, until b * 4 + 1 bytes exist.
        int tableIndex = i * 4 + 4;
        byte[] table = dataTable;
        int value = s * 4 + 98;
        int size = b * 4 + 1;
        byte[] bytes = new byte[size];
        int lastIndex = size - 1;
        int position = 0;
        if (table == null) {
            int start = tableIndex;
            tableIndex++;
            value = lastIndex - start;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            tableIndex++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through unwrapped; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
