/*
 * Builds this listener's text form by decoding an embedded char array into a prefix string, then
 * appending the superclass text and a closing brace. decodeChars adds an offset to each char and
 * maps it through a static method that is looked up by reflection and cached in
 * ReflectionCache.methods. It advances a DecodeState3 through a second cached method, then may
 * rotate and reverse the buffer. decodeString rebuilds that second method's name from keyBytes.
 * The static ints are counters that the methods reduce modulo 128 and write back as they run.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class OnlineResourceFetcher$ResourceListener extends ResourceListenerBase {
    /**
     * Delta table for decodeString: each byte after the first is the previous value minus the next
     * entry of this array.
     */
    public static final byte[] keyBytes;
    public static final int keyOffset;
    private static int counter;
    private static int index;
    private static int readSeed;
    private static int writeSeed;
    private static int seedValue;

    static {
        keyBytes = new byte[]{};
        keyOffset = 188;
        counter = 0;
        index = 1;
        readSeed = 0;
        writeSeed = 1;
        seedValue = 1972952920;
    }

    public OnlineResourceFetcher$ResourceListener() {
        super(ResourceListenerType.INSTANCE);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        char[] encoded = {};
        // The arguments come from framework calls on empty input that give fixed results; for
        // example TextUtils.indexOf("", '0', 0) finds nothing and returns -1, which makes offset
        // 204.
        int shift = 26 - TextUtils.indexOf("", "", 0, 0);
        int offset = TextUtils.indexOf("", '0', 0) + 205;
        int length = 34 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decodeChars(false, encoded, shift, offset, length, out);
        // When decodeChars returns normally it has filled out[0], so the cast and intern see the
        // decoded prefix; Object text from the base class and a closing brace follow it.
        String result = sb.append(((String) out[0]).intern()).append(super.toString()).append('}').toString();
        // Stores (readSeed + 1) % 128 in writeSeed; the parity of readSeed + 1 chooses which
        // return path runs.
        int next = readSeed + 1;
        writeSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int unused = 72 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Parameters go by the code: poolSize is the rotation count, rotateEnabled is added to every
     * char, keyOffsetParam is the output length, and shouldPad selects reversal. The result is
     * placed in out[0].
     */
    private static void decodeChars(boolean shouldPad, char[] src, int poolSize,
                                    int rotateEnabled, int keyOffsetParam, Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            // src must hold at least keyOffsetParam chars, or src[state.position] throws
            // ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
            char[] decoded = new char[keyOffsetParam];
            state.position = 0;
            // The 94/15 ternary is simply position < keyOffsetParam. This method never increments
            // position; it changes only through the reflective call made on state at the end of
            // the loop body.
            while ((state.position < keyOffsetParam ? 94 : 15) != 15) {
                state.currentChar = src[state.position];
                // The char cast keeps the low 16 bits of the sum.
                decoded[state.position] = (char) (rotateEnabled + state.currentChar);
                int position = state.position;
                char current = decoded[position];
                int seed = seedValue;
                char mapped;
                // Maps the shifted char through a reflectively resolved helper
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // The method is fetched from the shared cache under a fixed key.
                    // ReflectionCache.loadClass runs only on a miss, and the result is stored so
                    // that later chars skip the reflective lookup.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(14
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "", 0), Gravity.getAbsoluteGravity(0, 0) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // Invokes the static method with the char code and seedValue; the Character it
                    // returns replaces the shifted char.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the target method's own exception
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mapped;
                // Advances the decoder state
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) ReflectionCache.loadClass(3
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1248);
                        byte arg = (byte) 0;
                        byte argCopy = (byte) arg;
                        Object[] name = new Object[1];
                        // The method name is produced by decodeString rather than written as a
                        // literal.
                        decodeString(arg, argCopy, (byte) argCopy, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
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
            // A positive poolSize rotates the buffer left by that many places: with length 5 and
            // shift 2, "abcde" becomes "cdeab". A shift larger than the length makes arraycopy
            // throw.
            if ((poolSize > 0 ? 46 : 36) == 46) {
                // Stores (counter + 43) % 128 in index; counter itself is only read.
                int step = counter + 43;
                index = step % 128;
                int parity = step % 2;
                state.shift = poolSize;
                char[] copy = new char[keyOffsetParam];
                System.arraycopy(decoded, 0, copy, 0, keyOffsetParam);
                System.arraycopy(copy, 0, decoded, keyOffsetParam - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, keyOffsetParam - state.shift);
                int nextStep = counter + 99;
                index = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // When shouldPad is true the buffer is reversed, so "cdeab" becomes "baedc".
            if ((shouldPad ? 0 : 1) == 0) {
                char[] reversed = new char[keyOffsetParam];
                state.position = 0;
                while (state.position < keyOffsetParam) {
                    reversed[state.position] = decoded[keyOffsetParam - state.position - 1];
                    // Advances the decoder state
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            // This path computes different loadClass arguments; whichever path
                            // misses the cache first fills the shared entry.
                            int classIndex = 2 - MotionEvent.axisFromString("");
                            char classKey = (char) View.MeasureSpec.getMode(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1247);
                            byte arg = (byte) 0;
                            byte argCopy = (byte) arg;
                            Object[] name = new Object[1];
                            decodeString(arg, argCopy, (byte) argCopy, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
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
                    int base;
                    try {
                        base = counter;
                    } catch (Exception e) {
                        throw e;
                    }
                    int step = base + 109;
                    int wrapped = step % 128;
                    try {
                        index = wrapped;
                        int parity = step % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Reflection can raise checked throwables. sneakyThrow passes them on unchanged, so
            // callers see the original type even though the method declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The first byte is size * 3 + 98. Each later byte subtracts keyBytes[keyIndex] from the
     * previous value, starting at x * 2 + 4, and the length is 1 - 4 * expectedByteValue.
     */
    private static void decodeString(int size, int x, short expectedByteValue, Object[] out) {
        int value = size * 3 + 98;
        int length = 1 - expectedByteValue * 4;
        int keyIndex = x * 2 + 4;
        byte[] key = keyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            int nextIndex = keyIndex;
            nextIndex++;
            value = -keyIndex + last;
            pos = 0;
            keyIndex = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // The loop stops after writing index last, so a length of 1 writes one byte and reads
            // no key entry.
            if (pos == last) {
                // The hibyte constructor uses 0 as the high byte of every char, so each byte
                // becomes a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            // The key is read from keyIndex onward, one entry per byte after the first, so
            // keyBytes needs at least keyIndex + length - 1 entries.
            byte delta = key[keyIndex];
            keyIndex++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the throw compiles without a throws clause. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
