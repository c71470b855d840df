/*
 * Wraps a non-null string with value semantics: equals and hashCode depend only on that text.
 * toString prefixes the text with a label built at run time by decode and ends it with ')'. decode
 * maps the alphabet table through a reflected char function and gets a shift from another
 * reflected call. It then turns byte, char or int input, read back to front, into characters.
 * Reflected Method objects are stored in ReflectionCache.methodCache, so each lookup runs only
 * while its key has no entry, and buildMethodName supplies their names.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class TextHolder {
    /**
     * Source bytes read by buildMethodName, starting after index 3 - 2 * base.
     */
    public static final byte[] methodNameBytes = {};
    public static final int decodeSeed = 55;
    /**
     * decodeStep and decodeTurn are stepped by decode. Their parity picks the starting index of
     * the table mapping and, on the int path, the per-character formula.
     */
    private static int decodeStep = 0;
    private static int decodeTurn = 1;
    // Counters driving the opaque branch predicates.
    private static int flowState = 0;
    private static int flowToggle = 1;
    /**
     * Checked first in decode. While it is true, the byte path runs and the char and int inputs
     * are ignored.
     */
    private static boolean useByteInput = true;
    /**
     * Passed to a reflected int method, whose result becomes the shift subtracted from every table
     * lookup.
     */
    private static int charOffsetKey = 1750093869;
    /**
     * Selects the char path only when useByteInput is false. If both flags are false, the int path
     * runs.
     */
    private static boolean useCharInput = true;
    /**
     * Lookup table indexed by input values shifted by offset. When it is non-null, decode works on
     * a mapped copy.
     */
    private static char[] alphabet = {};

    /**
     * The constructor rejects null through Intrinsics, so later calls to text.hashCode and String
     * equality need no null checks.
     */
    private final String text;

    public TextHolder(String str) {
        Intrinsics.checkNotNull((Object) str, "");
        this.text = str;
    }

    public final String getText() {
        // The surrounding try/catch blocks only rethrow, and the counter updates never change the
        // returned text.
        try {
            int i = flowToggle + 27;
            flowState = i % 128;
            int i1 = i % 2;
            String str = this.text;
            try {
                int i2 = flowState + 109;
                flowToggle = i2 % 128;
                int i3 = i2 % 2;
                return str;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Decodes the encoded input through the character table into out[0].
    private static void decode(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] out) {
        // The decoded String is stored in out[0] instead of being returned. Every failure leaves
        // through rethrow unchanged.
        try {
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            // A null alphabet skips the mapping, and the raw table is then indexed directly below.
            if ((table != null ? 46 : 1) == 46) {
                int step = decodeTurn + 61;
                decodeStep = step % 128;
                int length;
                char[] mapped;
                int index;
                // An odd step starts the mapping at index 1, which leaves mapped[0] as the zero
                // char; an even step maps every entry. For example, a decodeTurn of 1 gives a step
                // of 62, which is even, so mapping starts at 0.
                if (step % 2 != 0) {
                    length = table.length;
                    mapped = new char[length];
                    index = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    index = 0;
                }
                for (; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up once under its fixed cache key and then reused
                        // for every table entry and every later call.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            int classArg = android.os.Process.getGidForName("") + 21;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classArg,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    1687 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and a throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                // From here on, table refers to the mapped copy; alphabet itself is not changed.
                table = mapped;
            }
            int key = charOffsetKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int classArg = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2;
                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 53771);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class owner = (Class) ReflectionCache.loadClass(classArg, classKey,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1562);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    buildMethodName(b, b1, (byte) b1, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                // The shift is computed once per decode call and subtracted from every character
                // produced.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Exception failure;
            if (useByteInput) {
                // byteInput must be non-null on this path. Output position i takes input position
                // length-1-i, so for length 3, result[0] comes from byteInput[2].
                int length = byteInput.length;
                char[] result;
                try {
                    state.length = length;
                    result = new char[state.length];
                    state.index = 0;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                while (state.index < state.length) {
                    // The offset is added before indexing, so each byte plus offset must fall
                    // inside the table. For example, with offset 127, a byte of -127 selects
                    // table[0].
                    result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
                    try {
                        // Both arguments are the same DecodeState. Nothing in this loop changes
                        // state.index itself, so the loop moves forward only through the reflected
                        // call that receives state.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classArg = TextUtils.getOffsetBefore("", 0) + 3;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass(classArg,
                                    (char) (44459 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1268);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                out[0] = new String(result);
                return;
            }
            // This path runs only when useByteInput is false and useCharInput is true.
            if ((useCharInput ? 49 : 31) != 31) {
                state.length = charInput.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte path, the offset is subtracted here. For example, with
                    // offset 2, a char value of 5 selects table[3].
                    result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classArg = 2 - ExpandableListView.getPackedPositionChild(0L);
                            char classKey = (char) (44459 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            float friction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(classArg, classKey,
                                    1270 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                out[0] = new String(result);
                return;
            }
            // Reached only when neither flag is set. The loop returns through the 93 branch once
            // state.index reaches state.length.
            state.length = intInput.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (true) {
                if ((state.index < state.length ? 23 : 93) == 93) {
                    out[0] = new String(result);
                    return;
                }
                int parity;
                try {
                    // The parity of decodeStep + 63 is recomputed on every pass and picks one of
                    // the two formulas below.
                    int step = decodeStep + 63;
                    decodeTurn = step % 128;
                    parity = step % 2;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                int next;
                if (parity == 0) {
                    result[state.index] = (char) (table[intInput[state.length / 1 >>> state.index] % offset] / shift);
                    next = state.index >>> 0;
                } else {
                    // Odd parity reads back to front like the char path and advances the index by
                    // one.
                    result[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - shift);
                    next = state.index + 1;
                }
                state.index = next;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every throwable, checked or not, through rethrow unchanged, so decode needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from methodNameBytes into out[0].
    private static void buildMethodName(byte base, int seed, int lengthKey, Object[] out) {
        // The name has 1 - 4 * lengthKey bytes, and its first byte is seed * 8 + 65; each later
        // byte subtracts the next source byte. With a lengthKey of 0, the length is 1, so the loop
        // writes one byte and returns before reading source.
        int index = 3 - base * 2;
        byte[] source = methodNameBytes;
        int length = 1 - lengthKey * 4;
        int value = seed * 8 + 65;
        byte[] result = new byte[length];
        int position;
        // A null source only changes the starting value to index - length. The loop reads source
        // only when length exceeds 1.
        if (source == null) {
            value = index + -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with
                // the high byte set to hibyte, here 0.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    @Override
    public final boolean equals(Object other) {
        int i = flowToggle + 111;
        flowState = i % 128;
        int i1 = i % 2;
        // Identity short-circuit: a holder always equals itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and objects of other types are both unequal here.
        if ((!(other instanceof TextHolder) ? 47 : 19) != 19) {
            int i2 = flowToggle + 117;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        TextHolder holder = (TextHolder) other;
        // Holders are equal exactly when their texts are equal Strings; no other state takes part.
        if ((!Intrinsics.areEqual((Object) this.text, (Object) holder.text) ? 1 : 0) != 1) {
            return true;
        }
        int i2 = flowState + 67;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowState + 89;
        flowToggle = i % 128;
        int hashCode;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Both branches hash only text, which keeps hashCode consistent with equals.
            hashCode = this.text.hashCode();
        } else {
            hashCode = this.text.hashCode();
            try {
                ((TextHolder) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = flowToggle + 65;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 9 : 52) != 52) {
            try {
                ((TextHolder) null).superHashCode();
                return hashCode;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        byte[] encoded = {};
        // TextUtils.indexOf returns -1 when the char is not found in the empty string, so the
        // offset is 127.
        int offset = TextUtils.indexOf("", '0', 0) + 128;
        Object[] objArr = new Object[1];
        // Only byteInput and offset are supplied; the null int and char inputs are untouched only
        // while useByteInput is true.
        decode(null, encoded, offset, null, objArr);
        // The result is the interned decoded label, then text, then ')'.
        String sb2 = sb.append(((String) objArr[0]).intern()).append(this.text).append(')').toString();
        int i = flowToggle + 65;
        flowState = i % 128;
        if ((i % 2 != 0 ? 26 : 99) != 26) {
            return sb2;
        }
        try {
            ((TextHolder) null).superHashCode();
            return sb2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, escape a method that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash, bypassing the text-based override.
        return super.hashCode();
    }
}
