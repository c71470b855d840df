/*
 * Holds a flag, a title and a detail, all set once by the constructor. title() and detail() return
 * the strings, and toString formats all three into a pattern that decodeChars produces.
 * decodeChars makes two passes over the encoded chars with one DecodeState: the first turns each
 * char into a long through a reflectively found helper and XORs it with the static seed, and the
 * second narrows each long to a char. Helper methods are cached in ReflectionCache.methodCache,
 * and static counters shared by all instances change on most calls.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class ServerSideBridge
    {
    public static final byte[] decodeTable = {};
    public static final int decodeKey = 198;
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;

    /**
     * Read only by toString, where it is the first format argument.
     */
    private final boolean flag;

    private final String title;

    private final String detail;
    private static long seed = 8197163917720925967L;
    private static int writeState = 1;
    private static int readState = 0;

    @Override
    public String toString() {
        int step = readState + 29;
        writeState = step % 128;
        // The argument order flag, title, detail fixes which value fills each specifier. A pattern
        // that needs more arguments or other types makes String.format throw an
        // IllegalFormatException.
        Object[] args = {flag, title, detail};
        int seedValue = (android.os.Process.myPid() >> 22) + 42169;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(seedValue, encoded, out);
        // intern returns the canonical pooled instance, so repeated calls share one pattern
        // string.
        String result = String.format(((String) out[0]).intern(), args);
        int next = writeState + 43;
        readState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes a string with reflectively loaded helpers; the result is stored in out[0].
    private static void decodeChars(int seedValue, char[] input, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The state carries the seed and the shared index into every helper, which receives
            // the same state object in two argument slots.
            state.seed = seedValue;
            int length = input.length;
            // Results are kept as longs until the second pass, which is the only place they are
            // narrowed to chars.
            long[] decoded = new long[length];
            state.index = 0;
            // Nothing in this loop body advances state.index, so the loop ends only if the helper
            // cached under 1149731116 moves the index forward.
            while (state.index < input.length) {
                int step = decodeCounterA + 113;
                decodeCounterB = step % 128;
                int index = state.index;
                char current = input[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // On a cache miss the helper class is loaded, its name comes from decodeBytes,
                    // and the Method is cached so later chars and calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 3, (char) (ImageFormat.getBitsPerPixel(0) + 39135),
                                233 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte base = (byte) 0;
                        byte size = (byte) base;
                        Object[] methodName = new Object[1];
                        decodeBytes(base, size, (byte) size, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause rethrows the helper's own exception rather than the
                    // InvocationTargetException that reflection wraps it in.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each value is XORed with the static seed after that seed is XORed with a fixed
                // mask, so every decoded entry depends on the class-wide seed.
                decoded[index] = value ^ (seed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777257,
                                (char) View.MeasureSpec.getMode(0), 1707 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // The second pass restarts the shared index at 0 and again relies on the helper to
            // advance it.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                int step = decodeCounterB + 125;
                decodeCounterA = step % 128;
                // The cast keeps the low 16 bits; a long of 0x12345 becomes the char 0x2345.
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Any non-empty input has already stored this key during the first pass, so
                    // this lookup finds that Method unless the cache changed in between.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 40,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeCounterB + 105;
                decodeCounterA = next % 128;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is 111 - 2 * base, and each later byte subtracts
     * the next decodeTable entry, starting at 4 - start * 2. For example, length 2 and start 0
     * give seven bytes, reading table entries 4 through 9.
     */
    private static void decodeBytes(byte base, short length, byte start, Object[] out) {
        byte[] table = decodeTable;
        int position = 4 - start * 2;
        int size = length * 3 + 1;
        int value = 111 - base * 2;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            value = size + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
            index = next;
        }
    }

    /**
     * Returns the stored title; with readState at its initial 0, step is 99, so writeState becomes
     * 99.
     */
    public final String title() {
        int step = readState + 99;
        writeState = step % 128;
        String result = this.title;
        if (step % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int next = writeState + 49;
        readState = next % 128;
        if (next % 2 == 0)
            return result;
        // throws NullPointerException
        ((ServerSideBridge) null).superHashCode();
        return result;
    }

    /**
     * Gets the detail.
     *
     * @return the detail
     */
    public final String detail() {
        int step = readState + 57;
        writeState = step % 128;
        String result = this.detail;
        if (step % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Stores all three values unchecked, so title and detail may be null and toString formats them
     * as given.
     */
    public ServerSideBridge(boolean flag, String title, String detail){
        super();
        this.flag = flag;
        this.title = title;
        this.detail = detail;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
    }
