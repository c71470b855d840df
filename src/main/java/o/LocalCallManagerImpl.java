/*
 * Describes an AssociationItem of type MSISDN_ASSOCIATION with order 0, whose label is its
 * toString text. toString formats super.toString() with a pattern that decodeString builds from a
 * char array, a rotation, an offset and a length computed from platform calls at that moment.
 * decodeString adds the offset to each char and maps it through a static method found by
 * reflection and cached in ReflectionCache.cache. It then rotates the chars and can reverse them.
 * decodeName builds a member name from ENCODED_NAMES for that reflection.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class LocalCallManagerImpl extends AssociationItem {
    /**
     * decodeName reads this table by position, starting after the first bytes.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int NAME_SEED = 242;
    private static int decodeCounter = 0;
    private static int lastDecodeCounter = 1;
    private static int counter = 0;
    private static int lastCounter = 1;
    /**
     * Passed as the second int argument to the reflected per-char transform, once for every
     * character.
     */
    private static int charKey = 1972952984;

    @Override
    public final Association.Type getType() {
        int step = lastCounter + 3;
        counter = step % 128;
        int parity = step % 2;
        Association.Type type = Association.Type.MSISDN_ASSOCIATION;
        int nextStep = lastCounter + 121;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return type;
    }

    @Override
    public final String toString() {
        int step = counter + 111;
        lastCounter = step % 128;
        int parity = step % 2;
        // The decoded pattern is used as a String.format format with this single argument, so it
        // must fit one argument or format throws IllegalFormatException.
        Object[] args = {super.toString()};
        char[] encoded = {};
        int rotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
        int offset = ExpandableListView.getPackedPositionChild(0L) + 271;
        int length = 34 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(false, encoded, rotation, offset, length, decoded);
        String format = String.format(((String) decoded[0]).intern(), args);
        int nextStep = lastCounter + 111;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return format;
    }

    @Override
    public final String getLabel() {
        int step = lastCounter + 75;
        counter = step % 128;
        int parity = step % 2;
        // The label is exactly the formatted toString text.
        String text = toString();
        int nextStep = counter + 121;
        lastCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return text;
        }
        int length = ((Object[]) null).length;
        return text;
    }

    // Decodes an obfuscated string; the per-character transform and the index step are resolved through reflection.
    private static void decodeString(boolean reverse, char[] encoded, int rotation, int offset, int length,
            Object[] result) {
        // Everything sits inside this try, so checked throwables from reflection leave the method
        // unchecked through rethrow$.
        try {
            DecodeState3 state = new DecodeState3();
            // encoded must hold at least length entries, because every index below length is read.
            char[] decoded = new char[length];
            // The loop body never changes state.index directly. The loop ends only if the
            // reflected step method, which receives state, advances it.
            state.index = 0;
            int step = decodeCounter + 85;
            lastDecodeCounter = step % 128;
            int parity = step % 2;
            while (state.index < length) {
                state.current = encoded[state.index];
                // The offset is added to the raw char first, and the reflected transform then maps
                // the sum.
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = decoded[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // A cache miss loads the class through ReflectionCache.loadClass and stores
                    // the Method under the same key, so later characters and calls skip the
                    // lookup.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        int classId = 15 - Color.alpha(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                Gravity.getAbsoluteGravity(0, 0) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    // Passing a null receiver means the method must be static. Its boxed Character
                    // result is unboxed here.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause when there is one, such as the exception that
                    // InvocationTargetException wraps; otherwise it rethrows the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getTouchSlop() >> 8), (char) (KeyEvent.getMaxKeyCode() >> 16),
                                Color.blue(0) + 1248);
                        // The same byte serves as offset, count and seed for decodeName.
                        byte b = (byte) (ENCODED_NAMES[2] + 1);
                        byte b1 = b;
                        Object[] names = new Object[1];
                        decodeName(b, b1, b1, names);
                        method = stepClass.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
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
            // This rotates left by shift. For example, length 5 with "abcde" and shift 2 copies
            // "cde" to the front and "ab" to the end, giving "cdeab". A shift larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Builds the chars in reverse: reversed[i] = decoded[length - 1 - i], so "cdeab"
            // becomes "baedc". Here too, the index only moves through the reflected step call.
            if (reverse) {
                int reverseStep = decodeCounter + 105;
                lastDecodeCounter = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    1248 - View.MeasureSpec.getSize(0));
                            byte b = (byte) (ENCODED_NAMES[2] + 1);
                            byte b1 = b;
                            Object[] names = new Object[1];
                            decodeName(b, b1, b1, names);
                            method = stepClass.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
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
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a reflective member name from ENCODED_NAMES.
    private static void decodeName(short offset, short count, short seed, Object[] result) {
        // Writes size = count * 3 + 1 bytes. The first byte is seed * 3 + 98, and each later byte
        // is the previous one minus the next source byte. For example, count 1 gives 4 output
        // bytes and reads 3 source bytes.
        int value = seed * 3 + 98;
        int size = count * 3 + 1;
        byte[] source = ENCODED_NAMES;
        int position = 3 - offset * 3;
        byte[] out = new byte[size];
        int written = 0;
        if (source == null) {
            value = position - size;
        }
        while (true) {
            int next = written + 1;
            // position is incremented before each read, so the first source byte read is at 4 -
            // offset * 3.
            position++;
            out[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor turns each byte into one char with
                // high byte 0, so no charset decoding takes place.
                result[0] = new String(out, 0);
                return;
            }
            byte b = source[position];
            written = next;
            value -= b;
        }
    }

    @Override
    public final int getOrder() {
        int step = lastCounter + 103;
        counter = step % 128;
        int parity = step % 2;
        int nextStep = counter + 113;
        lastCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return 0;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape without being
     * declared. Because the method returns RuntimeException, callers can write throw rethrow$(...)
     * and the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
