/*
 * Implements a virtual-host proxy with two getters, one for a scheme and one for a host. getHost
 * returns a fixed literal. getScheme builds its value through decodeChars, which maps table
 * characters through a reflectively resolved transform, subtracts a reflectively derived key and
 * reads its input back to front. Static counters are advanced on each call, and their parity picks
 * between branches. Reflective Method objects are fetched from ReflectionCache.methodCache by
 * integer key and stored there on first use, and throwables from them are unwrapped and rethrown
 * unchecked.
 */
package com.alibaba.griver.base.common.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.griver.api.resource.appinfo.GriverAppVirtualHostProxy;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Every field is static, so all instances and both getters share the same counters.
 */
final class AppInfoUtils$2 implements GriverAppVirtualHostProxy {
    /**
     * Returns the interned result of decodeChars, and the counters advanced here also feed the
     * parity choices inside decodeChars.
     */
    @Override
    public final String getScheme() {
        int step = sReadIndex + 11;
        // Starting from sReadIndex 0, step is 11, so sCounterC becomes 11.
        sCounterC = step % 128;
        int parity = step % 2;
        // With sUseByteKey set, a zero-length array makes the byte loop run no iterations, since
        // the decoded length equals the array length.
        byte[] array = new byte[]{};
        // The shift yields 0 for any velocity below 65536, which makes the offset 127.
        int n2 = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] outArray = new Object[1];
        AppInfoUtils$2.decodeChars(null, array, n2, null, outArray);
        String string = ((String) outArray[0]).intern();
        int nextStep = sReadIndex + 53;
        sCounterC = nextStep % 128;
        // Parity maps to 43 or 88. With sReadIndex 0, nextStep is 53, which is odd, so 88 is
        // chosen and the value returns here.
        if ((nextStep % 2 == 0 ? 43 : 88) != 43) {
            return string;
        }
        // Deliberately dereferences null on this path.
        ((AppInfoUtils$2) null).superHashCode();
        return string;
    }

    /**
     * Returns the same literal on both paths, and only counter parity decides whether the
     * null-receiver call runs first.
     */
    @Override
    public final String getHost() {
        int step = sCounterC + 61;
        sReadIndex = step % 128;
        int parity = step % 2;
        int nextStep = sCounterC + 33;
        sReadIndex = nextStep % 128;
        // From the initial sCounterC of 1, nextStep is 34, which is even, so 37 is chosen and the
        // block is skipped.
        if ((nextStep % 2 != 0 ? 54 : 37) != 37) {
            // Deliberately dereferences null on this path.
            ((AppInfoUtils$2) null).superHashCode();
            return "apps.virtual-host.example";
        }
        return "apps.virtual-host.example";
    }

    /**
     * Source array read by decodeString, and it holds no bytes.
     */
    public static final byte[] sEmptyBytes;
    public static final int KEY_SEED = 172;
    private static int sCounterA;
    private static int sCounterB;
    private static int sReadIndex;
    private static int sCounterC;
    /**
     * Starts empty, and decodeChars replaces its local copy with a mapped version before indexing
     * into it.
     */
    private static char[] sCharTable;
    /**
     * Passed through a reflective int call whose result is subtracted from every decoded
     * character.
     */
    private static int sKeyValue;
    /**
     * With both flags set, decodeChars takes the byte branch, and the char and int branches run
     * only if these are cleared.
     */
    private static boolean sUseCharKey;
    private static boolean sUseByteKey;

    static {
        sCounterA = 0;
        sCounterB = 1;
        sReadIndex = 0;
        sCounterC = 1;
        sCharTable = new char[]{};
        sKeyValue = 1750094274;
        sEmptyBytes = new byte[0];
        sUseCharKey = true;
        sUseByteKey = true;
    }

    /**
     * Writes its result to objectArray[0] instead of returning it. Only one input array is read,
     * chosen by the flags: byArray when sUseByteKey is set, else cArray when sUseCharKey is set,
     * else numArray.
     */
    private static void decodeChars(int[] numArray, byte[] byArray, int n, char[] cArray, Object[] objectArray) {
        try {
            DecodeState state = new DecodeState();
            char[] table = sCharTable;
            // Each table entry is first mapped through a reflectively resolved char transform.
            if ((table != null ? 0 : 1) == 0) {
                int step = sCounterB + 111;
                sCounterA = step % 128;
                int length;
                char[] mapped;
                int index;
                // With sCounterB at its initial 1, step is 112, which is even, so mapping starts
                // at index 0. An odd step starts at 1 and leaves mapped[0] as the zero char.
                if (step % 2 != 0) {
                    length = table.length;
                    mapped = new char[length];
                    index = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int loopStep = sCounterA + 63;
                    sCounterB = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Keyed by a fixed int, so the method is resolved once and reused by
                            // later calls and by the other branch, which stores under the same
                            // key.
                            Object method = ReflectionCache.methodCache.get(898008510);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(20
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        MotionEvent.axisFromString("") + 1688)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        index <<= 0;
                        continue;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 20, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    Color.green(0) + 1687)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                table = mapped;
            }
            // The key is transformed once per call, before any branch, so n5 is the same for every
            // character.
            int keySeed = sKeyValue;
            int n5;
            try {
                Object[] args = {keySeed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    int classIndex = 3 - TextUtils.getOffsetBefore("", 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) ReflectionCache.resolveClass(classIndex,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                            + 53770), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1562);
                    byte low = (byte) 0;
                    byte high = (byte) (low + 1);
                    Object[] name = new Object[1];
                    decodeString(low, high, (byte) -high, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                n5 = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (sUseByteKey) {
                state.count = byArray.length;
                char[] byteDecoded = new char[state.count];
                state.index = 0;
                int step = sCounterA + 23;
                sCounterB = step % 128;
                int parity = step % 2;
                while (state.index < state.count) {
                    // Input is read back to front, so for count 3, index 0 reads byArray[2]. That
                    // byte plus n selects a table slot, and n5 is subtracted from the char found
                    // there.
                    byteDecoded[state.index] = (char) (table[byArray[state.count - 1 - state.index] + n] - n5);
                    // Updates the decode state reflectively.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        // The same DecodeState fills both arguments. No local increment of
                        // state.index appears here, so loop progress rests on this call.
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(3 - View.resolveSize(0, 0),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44459),
                                    TextUtils.lastIndexOf("", '0') + 1270);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeString(low, high, (byte) (high - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                objectArray[0] = new String(byteDecoded);
                return;
            }
            if (sUseCharKey) {
                int length = cArray.length;
                state.count = length;
                char[] cArray2 = new char[state.count];
                state.index = 0;
                int step = sCounterB + 41;
                sCounterA = step % 128;
                int parity = step % 2;
                while (state.index < state.count) {
                    // Unlike the byte branch, n is subtracted from the input value before indexing
                    // the table.
                    cArray2[state.index] = (char) (table[cArray[state.count - 1 - state.index] - n] - n5);
                    // Updates the decode state reflectively.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.resolveClass(3
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (char) (44459 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    1269 - Color.alpha(0));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeString(low, high, (byte) (high - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                objectArray[0] = new String(cArray2);
                return;
            }
            // The int branch advances state.index locally rather than through the reflective call.
            state.count = numArray.length;
            char[] cArray3 = new char[state.count];
            state.index = 0;
            while ((state.index < state.count ? 0 : 1) == 0) {
                int step = sCounterA + 95;
                sCounterB = step % 128;
                int parity = step % 2;
                cArray3[state.index] = (char) (table[numArray[state.count - 1 - state.index] - n] - n5);
                state.index++;
            }
            objectArray[0] = new String(cArray3);
        } catch (Throwable thrown) {
            // Lets checked throwables escape even though decodeChars declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a byte array of length 1 - lengthSeed*4, and each later byte adds the next source byte
     * to the running value. The String(byte[], int) constructor with high byte 0 turns each byte
     * into a char equal to its unsigned value.
     */
    private static void decodeString(int lengthSeed, byte valueSeed, int offset, Object[] out) {
        int length = 1 - lengthSeed * 4;
        int value = 73 - valueSeed * 8;
        byte[] source = AppInfoUtils$2.sEmptyBytes;
        int sourceIndex = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // sEmptyBytes is non-null, so the else branch runs and value keeps its seed.
        if (source == null) {
            value += sourceIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            sourceIndex++;
            // With lengthSeed 0, as at both call sites, length is 1, so the loop writes one byte
            // and returns before reading source.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode. The getters invoke it on a null receiver, which raises
     * NullPointerException before the body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
