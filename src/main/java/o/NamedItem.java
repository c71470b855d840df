/*
 * Holds a name and an optional detail string and exposes them through getters and toString. Each
 * accessor also advances static counters shared by all instances, kept in 0..127 by mod 128;
 * getName reads one of them to choose a branch. toString builds its format string at run time:
 * transform shifts characters, maps each through a static method found by reflection and cached in
 * ReflectionCache.methodCache, then rotates and reverses them, with decodeBytes supplying a method
 * name. Failures from reflective calls are unwrapped to their cause and rethrown through rethrow.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class NamedItem {
    /**
     * Byte table that decodeBytes walks to accumulate character values; here it holds no bytes.
     */
    public static final byte[] ENCODED_BYTES;
    public static final int SEED;
    /**
     * Both swap counters are written only inside transform's reverse branch, each step taking the
     * other counter plus a constant, mod 128.
     */
    private static int swapCounterB;
    private static int swapCounterA;
    /**
     * stateB changes only in toString, while stateA is rewritten by every getter and by toString.
     */
    private static int stateB;
    private static int stateA;
    /**
     * Passed to the reflective character mapping in transform as the second argument, next to each
     * shifted char.
     */
    private static int key;
    private String name;
    private String detail;

    static {
        byte[] codes = new byte[]{};
        ENCODED_BYTES = codes;
        SEED = 77;
        swapCounterB = 0;
        swapCounterA = 1;
        stateB = 0;
        stateA = 1;
        key = 1972952945;
    }

    public final String getName() {
        int branch;
        try {
            // The parity of stateB + 59 picks the branch: with stateB 0 the sum 59 is odd, so
            // branch is 17 and name is returned directly.
            int i = stateB + 59;
            stateA = i % 128;
            branch = i % 2 == 0 ? 97 : 17;
        } catch (Exception e) {
            throw e;
        }
        String result;
        if (branch != 97) {
            result = this.name;
        } else {
            try {
                result = this.name;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Whichever branch ran, stateA is refreshed from stateB before returning; stateB itself is
        // untouched.
        int i = stateB + 59;
        stateA = i % 128;
        i = i % 2;
        return result;
    }

    public final String getDetail() {
        // Same counter update as getName with step 23; it never affects the returned detail.
        int i = stateB + 23;
        stateA = i % 128;
        i = i % 2;
        String str = this.detail;
        i = stateB + 23;
        stateA = i % 128;
        i = i % 2;
        return str;
    }

    protected NamedItem() {
    }

    public NamedItem(String str, String str2) {
        this.name = str;
        this.detail = str2;
    }

    /**
     * This form leaves detail null, so getDetail returns null for such items.
     */
    public NamedItem(String str) {
        try {
            this.name = str;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // Unlike the getters, toString writes stateB, which then steers the branch choice in the
        // next getName call.
        int i = stateA + 43;
        stateB = i % 128;
        i = i % 2;
        StringCompanionObject context = StringCompanionObject.INSTANCE;
        Object[] args = new Object[]{this.name};
        char[] encoded = new char[]{};
        Object[] decoded = new Object[1];
        // Color.red(0) and Color.green(0) are 0, so the requested length is 10 and the shift is
        // 184; the resulting string lands in decoded[0].
        transform(encoded, 10 - Color.red(0), true, Color.green(0) + 184, (ViewConfiguration.getEdgeSlop() >> 16) + 10, decoded);
        // The produced text is interned and used as the format pattern, with name as its only
        // argument.
        String format = String.format(((String) decoded[0]).intern(), Arrays.copyOf(args, 1));
        // checkNotNullParameter throws on a null value; String.format does not return null.
        Intrinsics.checkNotNullParameter(format, "");
        i = stateB + 67;
        stateA = i % 128;
        i = i % 2;
        return format;
    }

    // Shifts each char, maps it through a reflectively loaded helper, then optionally rotates and reverses the result.
    private static void transform(char[] encoded, int length, boolean reverse, int shift, int rotation, Object[] out) {
        // All work runs inside one try so that any failure, checked or not, leaves through
        // rethrow.
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            // Sized by length, not encoded.length; each slot first receives the shifted char and
            // is then overwritten by the mapped char.
            char[] decodedChars = new char[length];
            decodeState3.write = 0;
            // Loops while write < length; the body never increments write itself, so progress
            // depends on the reflective call that receives decodeState3.
            while ((decodeState3.write < length ? 0 : 1) != 1) {
                decodeState3.current = encoded[decodeState3.write];
                // Plain char arithmetic truncated to 16 bits by the cast; for example code 10 with
                // shift 184 becomes 194.
                decodedChars[decodeState3.write] = (char) (shift + decodeState3.current);
                int index = decodeState3.write;
                char c = decodedChars[index];
                int keyValue = key;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = keyValue;
                    callArgs[0] = (int) c;
                    // Each Method is looked up once per int key and cached, so later calls skip
                    // class loading and getMethod.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                                (char) (-1 - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // its cause is rethrown when present to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedChars[index] = charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = decodeState3;
                    callArgs[0] = decodeState3;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", '0') + 4;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.read(classLength,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                1248 - Gravity.getAbsoluteGravity(0, 0));
                        byte start = (byte) -1;
                        byte zero = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        // With sizeStep 0, decodeBytes yields a one-character string, used as the
                        // name of the method looked up next.
                        decodeBytes(start, zero, (byte) zero, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places: length 5, rotation 2 turns abcde into cdeab. A
            // rotation above length makes arraycopy throw IndexOutOfBoundsException.
            if ((rotation > 0 ? 1 : 0) == 1) {
                try {
                    decodeState3.rotation = rotation;
                    // The copy is needed because both arraycopy calls must read the original order
                    // while decodedChars is overwritten.
                    char[] copy = new char[length];
                    System.arraycopy(decodedChars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decodedChars, length - decodeState3.rotation, decodeState3.rotation);
                    System.arraycopy(copy, decodeState3.rotation, decodedChars, 0, length - decodeState3.rotation);
                } catch (Exception e) {
                    throw e;
                }
            }
            if (reverse) {
                int step = swapCounterA + 119;
                swapCounterB = step % 128;
                step %= 2;
                // Reversal fills a new array from the end of decodedChars, so abc becomes cba;
                // write again advances only through the reflective call below.
                char[] reversed = new char[length];
                decodeState3.write = 0;
                while (decodeState3.write < length) {
                    step = swapCounterB + 93;
                    swapCounterA = step % 128;
                    step %= 2;
                    reversed[decodeState3.write] = decodedChars[length - decodeState3.write - 1];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decodeState3;
                        callArgs[0] = decodeState3;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            // Same cache key as in the main loop, so whichever path runs first
                            // stores the Method for both.
                            Class cls = (Class) ReflectionCache.read(View.resolveSize(0, 0) + 3,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)), Color.red(0) + 1248);
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(start, zero, (byte) zero, methodName);
                            method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                step = swapCounterB + 91;
                swapCounterA = step % 128;
                step %= 2;
                decodedChars = reversed;
            }
            out[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    // Builds a string by accumulating values from ENCODED_BYTES.
    private static void decodeBytes(short positionBase, int sizeStep, short valueBase, Object[] out) {
        // count is 1 - 4 * sizeStep: sizeStep 0 gives one byte, while any positive sizeStep makes
        // count negative and the allocation throws NegativeArraySizeException.
        int value = 98 - valueBase * 3;
        byte[] table = ENCODED_BYTES;
        int count = 1 - sizeStep * 4;
        int position = positionBase + 4;
        byte[] bytes = new byte[count];
        int index;
        // Only a null table replaces the starting value with count + position; a non-null table
        // keeps the value derived from valueBase.
        if (table == null) {
            value = count + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // next is checked before table is read, so the last byte is stored without another
            // lookup; with count 1 the table is never indexed.
            if (next == count) {
                // String(byte[], int) uses 0 as every char's high byte, so each byte becomes one
                // char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // position starts 4 above positionBase and is incremented before each read, so lookups
            // begin at positionBase + 5.
            value += table[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
