/*
 * Holds an immutable name, integer value and tag, with equals and hashCode based on all three
 * fields and a toString whose label text is built at run time by decodeChars. decodeChars makes
 * each label character from a seed, passes it through a transform method that is looked up by
 * reflection and cached in ReflectionCache, and then may rotate and reverse the result.
 * decodeBytes supplies the method name used for a second reflective lookup. Every accessor and
 * overridden Object method also steps the static counters mod and modCounter, which all instances
 * share and which stay in 0–127 because each sum is taken modulo 128.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class copyNumber {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 0x007c;
    /**
     * decodeChars rewrites decodeIndexA and decodeIndexB only when it rotates or reverses, and
     * each new value is taken modulo 128.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 0x0001;
    /**
     * Because mod and modCounter are static, calls on any instance, from any thread, advance the
     * same pair of counters.
     */
    private static int modCounter = 0;
    private static int mod = 0x0001;
    /**
     * seedValue is passed unchanged as the second int argument to the cached character transform,
     * once for every character decoded.
     */
    private static int seedValue = 1972952926;

    /**
     * Kotlin's null checks reject a null name or tag before they are stored, so hashCode and
     * toString can call methods on both without testing for null.
     */
    public copyNumber(String name, int number, String tag) {
        Intrinsics.checkNotNullParameter((Object) name, "");
        Intrinsics.checkNotNullParameter((Object) tag, "");
        this.name = name;
        this.value = number;
        this.tag = tag;
    }

    public final String getTag() {
        // Worked example: with mod at 1, modCounter becomes (1 + 33) % 128 = 34, next is 34 + 31 =
        // 65, and mod becomes 65, which is odd, so the method returns at the first return.
        modCounter = (mod + 0x0021) % 0x0080;
        String ret = this.tag;
        int next = modCounter + 0x001f;
        mod = next % 0x0080;
        if (next % 0x0002 != 0) {
            return ret;
        }
        ((copyNumber) null).superHashCode();
        return ret;
    }

    public final String getName() {
        // Returns the stored name after stepping both counters by fixed amounts, each result taken
        // modulo 128.
        int next = mod + 0x0075;
        modCounter = next % 0x0080;
        String ret = this.name;
        if (next % 0x0002 != 0) {
            ((copyNumber) null).superHashCode();
        }
        modCounter = (mod + 0x005d) % 0x0080;
        return ret;
    }

    public final int getValue() {
        // Returns the stored value; as in the other getters, each counter step is taken modulo
        // 128.
        int next = mod + 0x0053;
        modCounter = next % 0x0080;
        int ret = this.value;
        if (next % 0x0002 != 0) {
            ((copyNumber) null).superHashCode();
        }
        int after = modCounter + 0x006b;
        mod = after % 0x0080;
        if (after % 0x0002 == 0) {
            int length = ((Object[]) null).length;
        }
        return ret;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when name, value and tag all match, and Intrinsics.areEqual
        // compares the strings with equals while tolerating null.
        modCounter = (mod + 0x0077) % 0x0080;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof copyNumber)) {
            return false;
        }
        copyNumber that = (copyNumber) obj;
        if (Intrinsics.areEqual((Object) name, (Object) that.name)) {

            // The names match, so the int value is checked next, and a mismatch returns false
            // without comparing tags.
            if (value != that.value) {
                return false;
            }

            if (Intrinsics.areEqual((Object) tag, (Object) that.tag)) {
                return true;
            }

            modCounter = (mod + 0x006b) % 0x0080;
            int next = mod + 0x0027;
            modCounter = next % 0x0080;
            if (next % 0x0002 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }
        int next = modCounter + 0x0055;
        mod = next % 0x0080;
        return next % 0x0002 == 0;
    }

    @Override
    public final int hashCode() {
        mod = (modCounter + 0x006f) % 0x0080;
        // Uses the usual multiplier 31 over name, value and tag, the same fields equals compares.
        // Example: a name hash of 1, value 2 and tag hash 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (name.hashCode() * 0x1f + value) * 0x1f + tag.hashCode();
        int next = mod + 0x005f;
        modCounter = next % 0x0080;
        if (next % 0x0002 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The result is a decoded prefix, then the name, a decoded separator, the value, another
        // decoded separator, the tag and a closing parenthesis.
        final StringBuilder builder = new StringBuilder();
        final char[] chars = {};
        // The offset, key and length for each label are built from platform calls combined with
        // constants, so they are computed at run time; decodeChars returns its string through the
        // one-element array.
        final int ch1Offset = Long.compare(SystemClock.elapsedRealtime(), 0L) + 5;
        final int ch1Key = 212 - TextUtils.indexOf("", '0', 0, 0);
        final int ch1Len = Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 17;
        final Object[] array = new Object[1];
        decodeChars(false, chars, ch1Offset, ch1Key, ch1Len, array);
        // intern() makes repeated toString calls share one String instance for each distinct label
        // text.
        builder.append(((String) array[0]).intern()).append(name);

        final char[] chars1 = {};
        final int ch2Offset = View.MeasureSpec.getSize(0) + 3;
        final int ch2Key = 198 - TextUtils.indexOf("", "", 0, 0);
        final int ch2Len = 7 - Color.blue(0);
        final Object[] array1 = new Object[1];
        // The second and third labels pass reverse = true, so decodeChars also reverses them after
        // any rotation.
        decodeChars(true, chars1, ch2Offset, ch2Key, ch2Len, array1);
        builder.append(((String) array1[0]).intern()).append(value);

        final char[] chars2 = {};
        final int ch3Offset = Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 1;
        final int ch3Key = TextUtils.indexOf("", '0', 0, 0) + 197;
        final int ch3Len = 6 - TextUtils.indexOf("", '0');
        final Object[] array2 = new Object[1];
        decodeChars(true, chars2, ch3Offset, ch3Key, ch3Len, array2);
        final String string = builder.append(((String) array2[0]).intern())
                .append(tag).append(')').toString();
        modCounter = (mod + 0x0053) % 0x0080;
        return string;
    }

    /**
     * All three fields are final and set only in the constructor, and equals, hashCode and
     * toString all read all three.
     */
    private final String name;
    private final int value;
    private final String tag;

    // Builds a method name from EMPTY_BYTES.
    private static void decodeBytes(short offset, byte length, int index, Object[] objects) {
        // For a length that is not positive, the size is 1 + 2·|length|, so length -2 gives 5
        // bytes. count starts at 3 - 4·index and is incremented before each read of the byte
        // table.
        int size = 0x0001 - (length * 0x0002);
        int count = 0x0003 - (index * 0x0004);
        int key = 0x0062 - (offset * 0x0002);
        byte[] buffer = EMPTY_BYTES;
        byte[] array = new byte[size];
        int n = size - 0x0001;
        int i = 0x0000;

        if (buffer == null) {
            key += count;
        }

        // The first byte is the initial key, and each later byte adds the next table entry to the
        // running key; the loop stops once it has written position n = size - 1.
        while (true) {
            array[i] = (byte) key;
            if (i == n) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into one
                // char in the range 0–255.
                objects[0] = new String(array, 0);
                return;
            }
            count++;
            i++;
            key += buffer[count];
        }
    }

    /**
     * Writes a string of size chars into response[0]. Each char starts as seed + characters[i] and
     * is replaced by the result of the cached transform. The whole buffer is then rotated left by
     * offset when offset is positive, and reversed when reverse is true.
     */
    private static void decodeChars(boolean reverse, char[] characters, final int offset, final int seed, final int size, final Object[] response) {
        try {
            DecodeState3 state = new DecodeState3();
            char[] decodeCharBuffer = new char[size];
            state.index = 0;
            // The loop never advances state.index itself; the state is handed to the cached helper below.
            while (state.index < size) {
                state.current = characters[state.index];
                decodeCharBuffer[state.index] = (char) (seed + state.current);
                int index = state.index;
                char currentChar = decodeCharBuffer[index];
                int calculatedKey = seedValue;
                char replacementCharacter;
                try {
                    Object[] methodParams = {(int) currentChar, calculatedKey};

                    // Character transform, resolved reflectively and cached by key.
                    Object method = ReflectionCache.cache.get(1275234762);
                    // The lookup happens only on a cache miss; the Method is stored under a fixed
                    // int key, so later characters and later calls reuse it.
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.findClass(15 - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                1838 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    // A null receiver means the method is invoked as a static method, and its
                    // boxed Character result goes back into the buffer.
                    replacementCharacter = (Character) ((Method) method).invoke(null, methodParams);
                } catch (Throwable cause) {
                    // Reflection wraps an error thrown by the invoked method in another exception,
                    // so rethrowing the cause when there is one surfaces the underlying error
                    // instead of the wrapper.
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                decodeCharBuffer[index] = replacementCharacter;
                try {
                    Object[] methodParams = {state, state};

                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(3 - View.getDefaultSize(0, 0),
                                (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                                1247 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        // The method name for this lookup comes from decodeBytes, and it is
                        // computed only on a cache miss.
                        decodeBytes(zero, zero, zero, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, methodParams);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
            }
            if (offset > 0) {
                decodeIndexB = (decodeIndexA + 0x0025) % 0x0080;

                // Rotate the buffer left by offset characters.
                state.offset = offset;
                char[] buffer = new char[size];
                System.arraycopy(decodeCharBuffer, 0, buffer, 0, size);
                // Example: with size 5, offset 2 and "abcde", the first copy moves a and b to
                // positions 3–4 and the second moves c, d and e to positions 0–2, giving "cdeab".
                // An offset larger than size makes arraycopy throw.
                System.arraycopy(buffer, 0, decodeCharBuffer, size - state.offset, state.offset);
                System.arraycopy(buffer, state.offset, decodeCharBuffer, 0, size - state.offset);
            }
            if (reverse) {
                decodeIndexA = (decodeIndexB + 0x004d) % 0x0080;
                char[] buffer = new char[size];
                state.index = 0;
                while (state.index < size) {
                    decodeIndexA = (decodeIndexB + 0x002d) % 0x0080;

                    // Reads from the end of the buffer, so with size 5 the char at position 4
                    // comes first.
                    buffer[state.index] = decodeCharBuffer[size - state.index - 1];

                    try {
                        Object[] methodParams = {state, state};

                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.findClass(2 - TextUtils.indexOf("", '0'),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    1249 - Long.compare(SystemClock.elapsedRealtime(), 0L));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, methodParams);
                    } catch (Throwable cause) {
                        Throwable inner = cause.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw cause;
                    }
                }
                decodeCharBuffer = buffer;
            }
            response[0] = new String(decodeCharBuffer);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Returns Object's identity-based hash, which bypasses the field-based hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
