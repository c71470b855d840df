/*
 * Holds three strings, with first and third required to be non-null, and gives them value
 * equality, a combined hash and a text form whose literal pieces are produced at run time by
 * decode. decode takes a lookup table and maps each entry through a method found by reflection. It
 * then fetches an offset through a second reflected method and builds characters from one of three
 * key arrays, read back to front. Reflected methods are cached in ReflectionCache.methods under
 * fixed integer keys, so only the first call for a key resolves the class and method. Several
 * static counters are rewritten mod 128 on many paths, and all instances share them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class EncodedCall {
    /**
     * Byte steps that buildString adds to its running value when it produces more than one byte.
     */
    public static final byte[] KEY_BYTES = {};
    public static final int KEY_SEED = 82;

    // Lookup table that decoded characters are read from
    private static char[] encodedChars = new char[0];
    /**
     * Selects the byte key path in decode, which is checked first.
     */
    private static boolean useBytesPath = true;
    /**
     * Selects the char key path when the byte path is off; with both off, the int keys are used.
     */
    private static boolean useCharsPath = true;
    /**
     * Passed to the reflected offset method, whose result is subtracted from every decoded
     * character.
     */
    private static int readSeed = 1750093848;

    /**
     * Shared counters stepped mod 128; the parity of recycleCounterA + 3 decides whether table
     * mapping starts at slot 0 or slot 1.
     */
    private static int recycleCounterA = 0;
    private static int recycleCounterB = 1;
    /**
     * Shared flags stepped mod 128 by equals, hashCode and toString.
     */
    private static int recycleFlagA = 0;
    private static int recycleFlagB = 1;

    private final String first;
    private final String second;
    private final String third;

    /**
     * second may be null and is compared and hashed with that in mind, while first and third are
     * checked here and throw on null.
     */
    public EncodedCall(String first, String second, String third) {
        Intrinsics.checkNotNullParameter((Object) first, "");
        Intrinsics.checkNotNullParameter((Object) third, "");
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Decodes a string from one of the key arrays: each key, taken in reverse order and
     * offset by {@code add}, indexes the lookup table, and a key fetched by reflection is
     * subtracted. The result is stored in {@code out[0]}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void decode(int[] intKeys, byte[] byteKeys, int add, char[] charKeys, Object[] out) {
        try {
            // Holds the length and read position and is handed to the reflected step method as
            // both of its arguments.
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            if (table != null) {
                // An even counter starts the loop at 1 and leaves slot 0 of mapped as '\0'; for
                // example, recycleCounterA = 0 gives 3, which is odd, so mapping starts at 0.
                int counter = recycleCounterA + 3;
                recycleCounterB = counter % 128;
                int length = table.length;
                char[] mapped = new char[length];
                int index = counter % 2 == 0 ? 1 : 0;
                // Map every table entry through a method loaded by reflection
                while (index < length) {
                    char c = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // Looked up once and then cached; the class comes from
                        // ReflectionCache.read with arguments derived from platform calls.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 20;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.read(classId,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    1687 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t1) {
                        // Reflection wraps errors from the called method in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error.
                        Throwable cause = t1.getCause();
                        if (cause != null) throw cause;
                        throw t1;
                    }
                    mapped[index] = mappedChar;
                    index++;
                    int step = recycleCounterA + 21;
                    recycleCounterB = step % 128;
                }
                // From here on, table refers to the mapped copy; encodedChars itself keeps its old
                // contents.
                table = mapped;
            }

            int seed = readSeed;
            int keyedAdd;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class keyHolder = (Class) ReflectionCache.read((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                            (char) (53771 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1562);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    buildString(zero, same, (byte) same, name);
                    method = keyHolder.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                // This offset is subtracted from every character produced below.
                keyedAdd = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t2) {
                Throwable cause = t2.getCause();
                if (cause != null) throw cause;
                throw t2;
            }

            // The paths are tried in the order bytes, chars, ints, and the first enabled one
            // writes out[0] and returns.
            if (useBytesPath) {
                state.length = byteKeys.length;
                char[] r5 = new char[state.length];
                state.read = 0;
                // The reflected method advances state.read
                while (state.read < state.length) {
                    // Keys are read from the end, so with length 3 the first output char uses
                    // byteKeys[2]; this path adds add to the key, the other two subtract it, and
                    // the char cast keeps the low 16 bits.
                    r5[state.read] = (char) (table[byteKeys[state.length - 1 - state.read] + add] - keyedAdd);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            // It is cached under the same key as in the char path, so whichever
                            // path runs first fills the cache for both.
                            int classId = TextUtils.getCapsMode("", 0, 0) + 3;
                            char c = (char) (44459 - TextUtils.getOffsetBefore("", 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class h = (Class) ReflectionCache.read(classId, c,
                                    1270 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            buildString(zero, one, (byte) (one - 1), name);
                            method = h.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t3) {
                        Throwable r2 = t3.getCause();
                        if (r2 != null) throw r2;
                        throw t3;
                    }
                }
                out[0] = new String(r5);
                return;
            }
            if (useCharsPath) {
                state.length = charKeys.length;
                char[] r5 = new char[state.length];
                state.read = 0;
                while (true) {
                    if (state.read >= state.length) {
                        out[0] = new String(r5);
                        return;
                    }
                    // Same step as the byte path, except that the key is a char and add is
                    // subtracted from it.
                    r5[state.read] = (char) (table[charKeys[state.length - 1 - state.read] - add] - keyedAdd);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", "", 0) + 3;
                            char c = (char) (44458 - (byte) KeyEvent.getModifierMetaStateMask());
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class h = (Class) ReflectionCache.read(classId, c,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1269);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            buildString(zero, one, (byte) (one - 1), name);
                            method = h.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t3) {
                        Throwable r2 = t3.getCause();
                        if (r2 != null) throw r2;
                        throw t3;
                    }
                }
            }

            // int[] keys
            state.length = intKeys.length;
            char[] r5 = new char[state.length];
            state.read = 0;
            // Unlike the other two paths, this loop advances state.read itself instead of calling
            // the reflected step method.
            while (state.read < state.length) {
                int step = recycleCounterB + 33;
                recycleCounterA = step % 128;
                r5[state.read] = (char) (table[intKeys[state.length - 1 - state.read] - add] - keyedAdd);
                state.read++;
            }
            out[0] = new String(r5);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces n = 2c + 1 bytes, starting from b * 8 + 65 and adding KEY_BYTES[idx] before each
     * further byte, with idx starting at 4 - 4a. When n is 1, the start value is stored and the
     * loop returns before reading KEY_BYTES. new String(bytes, 0) turns each byte into a char
     * whose high byte is zero.
     */
    private static void buildString(byte a, short b, byte c, Object[] out) {
        int i = b * 8 + 65;
        int n = c * 2 + 1;
        int idx = 4 - a * 4;
        byte[] dst = KEY_BYTES;
        byte[] carr = new byte[n];
        int i2 = 0;
        // A null KEY_BYTES shifts the start value by n and the start index by one.
        if (dst == null) {
            i += n;
            idx++;
        }
        for (; ; ) {
            int pos = i2 + 1;
            // The cast keeps only the low 8 bits of the running sum.
            carr[i2] = (byte) i;
            if (pos == n) {
                String str = new String(carr, 0);
                out[0] = str;
                return;
            }
            i += dst[idx];
            idx++;
            i2 = pos;
        }
    }

    /**
     * Compares first, second and third in that order with the null-aware Intrinsics.areEqual, and
     * steps the shared flags on some branches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedCall)) {
            int mode = recycleFlagB + 125;
            recycleFlagA = mode % 128;
            return false;
        }
        EncodedCall e = (EncodedCall) obj;
        if (!Intrinsics.areEqual((Object) first, (Object) e.first)) {
            int mode = recycleFlagA + 23;
            recycleFlagB = mode % 128;
            return mode % 2 == 0;
        }
        if (!Intrinsics.areEqual((Object) second, (Object) e.second)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) third, (Object) e.third)) {
            int mode = recycleFlagB + 123;
            recycleFlagA = mode % 128;
            if (mode % 2 != 0) {
                ((EncodedCall) null).superHashCode();
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes as (h1 * 31 + h2) * 31 + h3, relying on first and third being
     * non-null as the constructor requires; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3
     * = 1026.
     */
    @Override
    public int hashCode() {
        int b = (first.hashCode());
        String second = (this.second);
        int c = 0;
        if (second != null) {
            c = second.hashCode();
            int mode = recycleFlagB + 51;
            recycleFlagA = mode % 128;
        } else {
            int mode = recycleFlagA + 85;
            recycleFlagB = mode % 128;
            if (mode % 2 == 0) {
                c = 1;
            }
        }
        return (b * 31 + c) * 31 + (third.hashCode());
    }

    /**
     * Places three decoded literal pieces, each interned, before first, second and third, then
     * ends with a closing parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder v = new StringBuilder();
        byte[] prefix = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] out = new Object[1];
        // add is 128 - 1 = 127 whenever the time since boot is positive. Only byteKeys is
        // supplied, which is enough while useBytesPath is set, because that path returns before
        // the null int and char arrays are read.
        decode(null, prefix, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), null, out);
        v.append(((String) out[0]).intern()).append(first);
        byte[] separator = {};
        Object[] out1 = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so add is -16777216 + 16777343 = 127,
        // the same as in the other two calls.
        decode(null, separator, Color.rgb(0, 0, 0) + 16777343, null, out1);
        v.append(((String) out1[0]).intern()).append(second);
        byte[] separator2 = {};
        Object[] out2 = new Object[1];
        // Color.green(0) is 0, so add is again 127.
        decode(null, separator2, Color.green(0) + 127, null, out2);
        v.append(((String) out2[0]).intern()).append(third).append(')');
        int mode1 = recycleFlagA;
        int mode3 = mode1 + 47;
        recycleFlagB = mode3 % 128;
        int mode5 = mode3 % 2;
        String str = v.toString();
        return str;
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as the caller's inferred type, so
     * any Throwable leaves unwrapped; the return type only allows callers to write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Returns the identity hash from Object, bypassing the overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
