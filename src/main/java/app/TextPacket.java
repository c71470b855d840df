/*
 * Holds one text string as a TEXT packet: applyTo writes it with writeString and returns the
 * buffer, and readFrom replaces it with readString. equals and hashCode combine the superclass
 * result with the text. toString builds its prefix and separator at runtime with decode. decode
 * runs a per-character loop whose mixing helpers are resolved by reflection through loadClass and
 * decodeName, then cached in ReflectionCache.METHODS under fixed integer keys. Static counters are
 * stepped modulo 128 across the instance methods and the decoder.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.CipherState;
import o.ReflectionCache;

public final class TextPacket extends Packet {
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    // Counters stepped by the string decoder.
    private static int decodeCounter;
    private static int decodeStep;
    // Counters stepped by the instance methods; some states deliberately fault.
    private static int flowCounter;
    private static int flowStep;
    /**
     * In decode, each of these three masks is XORed with the same 64-bit constant, and the results
     * are folded into every output character.
     */
    private static int intMask;
    private static char charMask;
    private static long longMask;
    /**
     * May be null: setText accepts null, areEqual compares nulls, and Arrays.hashCode treats a
     * null element as 0.
     */
    private String text;

    static {
        NAME_SEED = 248;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        intMask = 446852631;
        charMask = '\uca9c';
        longMask = -227277162837063012L;
    }

    public TextPacket() {
        super(PacketType.TEXT);
    }

    /**
     * Stores the text and returns this so calls can be chained; the assignment runs before the
     * counter-dependent branch.
     */
    public final TextPacket setText(String text) {
        int i = flowCounter + 125;
        flowStep = i % 128;
        int marker = i % 2 == 0 ? 65 : 70;
        this.text = text;
        if (marker == 65) {
            try {
                int fault = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    @Override
    protected final PacketBuffer applyTo(PacketBuffer buffer) {
        int i = flowCounter + 83;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 36 : 86) != 36) {
            // Both branches write the text first, so the buffer content does not depend on the
            // counter parity.
            buffer.writeString(this.text);
        } else {
            buffer.writeString(this.text);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 89;
        flowStep = after % 128;
        int parity = after % 2;
        return buffer;
    }

    @Override
    protected final void readFrom(PacketBuffer buffer) {
        int i = flowCounter + 7;
        flowStep = i % 128;
        int parity = i % 2;
        // Overwrites any previously set text with the string read from the buffer.
        this.text = buffer.readString();
        int after = flowCounter + 47;
        flowStep = after % 128;
        if ((after % 2 == 0 ? 90 : 0) != 0) {
            try {
                int fault = 64 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String toString() {
        // The result has the form decoded prefix, then text, then decoded separator, then
        // super.toString(), then a closing brace.
        StringBuilder sb = new StringBuilder();
        char[] table = new char[0];
        char[] data = new char[0];
        // Color.red(0) and Gravity.getAbsoluteGravity(0, 0) both evaluate to 0, so the offset and
        // mask here are 0.
        int red = Color.red(0);
        char[] seed = new char[0];
        char gravity = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] prefix = new Object[1];
        // decode is void and hands back its string in the single slot of the out array.
        decode(table, data, red, seed, gravity, prefix);
        String head = sb.append(((String) prefix[0]).intern()).append(this.text).toString();
        char[] table2 = new char[0];
        char[] data2 = new char[0];
        float length = PointF.length(0.0f, 0.0f);
        // PointF.length(0, 0) is 0, so the sign passed as offset is 0.
        int sign = length > 0.0f ? 1 : length == 0.0f ? 0 : -1;
        char[] seed2 = new char[0];
        // For any double-tap timeout under 65536 ms, the shift yields 0 and the mask is 20451.
        char doubleTapTimeout = (char) (20451 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] separator = new Object[1];
        decode(table2, data2, sign, seed2, doubleTapTimeout, separator);
        String str = head + ((String) separator[0]).intern() + super.toString() + '}';
        int i = flowStep + 9;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 30 : 57) != 30) {
            return str;
        }
        ((TextPacket) null).superHashCode();
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true first; a non-TextPacket returns false; otherwise super.equals must
        // hold before the text comparison.
        if (this != o) {
            if (o instanceof TextPacket) {
                if (super.equals(o)) {
                    TextPacket other = (TextPacket) o;
                    return Intrinsics.areEqual(this.text, other.text);
                }
                int i2 = flowStep + 21;
                flowCounter = i2 % 128;
                return i2 % 2 != 0;
            }
            int i3 = flowCounter + 1;
            flowStep = i3 % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = flowCounter + 31;
        flowStep = i % 128;
        if (i % 2 == 0) {
            Object[] values = new Object[5];
            values[1] = super.hashCode();
            values[1] = this.text;
            return Arrays.hashCode(values);
        }
        // Combines the superclass hash with the text; a null text contributes 0 through
        // Arrays.hashCode.
        return Arrays.hashCode(new Object[]{super.hashCode(), this.text});
    }

    // Decodes an obfuscated string with helpers resolved and cached through reflection.
    private static void decode(char[] table, char[] data, int offset, char[] seed, char mask, Object[] out) {
        // Any Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] keys = new char[seedLength];
            int tableLength = table.length;
            char[] values = new char[tableLength];
            Exception failure;
            try {
                // Working copies keep the caller's seed and table arrays unmodified while keys and
                // values are mutated below.
                System.arraycopy(seed, 0, keys, 0, seedLength);
                System.arraycopy(table, 0, values, 0, tableLength);
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // Requires a seed of at least one element and a table of at least three; otherwise
            // array indexing throws.
            keys[0] ^= mask;
            values[2] += (char) offset;
            int dataLength = data.length;
            char[] chars = new char[dataLength];
            try {
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                // Loops once per data character, so the decoded string always has data.length
                // characters.
                if ((state.index < dataLength ? 18 : 92) == 92) {
                    out[0] = new String(chars);
                    return;
                }
                try {
                    int step = decodeStep + 33;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                int first;
                try {
                    Object[] args = {state};
                    // On a cache miss, the owner class comes from ReflectionCache.loadClass and
                    // the method name from decodeName; the Method is stored so later iterations
                    // skip the lookup.
                    Object method = ReflectionCache.METHODS.get(-1863018288);
                    if (method == null) {
                        int size = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float fractionA = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float fractionB = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(size,
                                (char) (10171 - (fractionA > 0.0F ? 1 : fractionA == 0.0F ? 0 : -1)),
                                (fractionB > 0.0F ? 1 : fractionB == 0.0F ? 0 : -1) + 1272);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeName(zero, two, (byte) (two - 2), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.METHODS.put(-1863018288, method);
                    }
                    // The first helper's result is used as an index into values.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's exception; unwrapping the cause rethrows
                    // the helper's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(1841754705);
                    if (method == null) {
                        int size = 87 - (android.os.Process.myTid() >> 22);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(size,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 6548), 452 - KeyEvent.getDeadChar(0, 0));
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.METHODS.put(1841754705, method);
                    }
                    // The second helper's result indexes both keys and values, so it must stay
                    // within both arrays.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through keys 0..3, so keys must hold at least four entries once
                // index reaches 3.
                int keyProduct = keys[state.index % 4] * 32718;
                char tableChar = values[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0), 1600 - Color.red(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x36), zero, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.METHODS.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keys[second] * 32718;
                char secondTableChar = values[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.METHODS.get(447078612);
                    if (method == null) {
                        int size = 2 - MotionEvent.axisFromString("");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(size,
                                (char) (40749
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1565);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x37), zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.METHODS.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feeding helper results back into values and keys makes each character depend on
                // those decoded before it.
                values[second] = mixed;
                keys[second] = state.value;
                int index = state.index;
                char current = data[state.index];
                // Each output char is the low 16 bits of keys[second] XOR the data char XOR the
                // three mask terms.
                chars[index] = (char) (int) (keys[second] ^ current ^ (longMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charMask ^ 0xfcd88c9fe389ca9cL));
                state.index++;
                int next = decodeCounter + 105;
                decodeStep = next % 128;
                int nextParity = next % 2;
            }
            // Reached only through the break taken when the counter update throws.
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rebuilds a reflective member name from NAME_DATA.
    private static void decodeName(int start, byte base, byte count, Object[] out) {
        // Starting value is 122 minus base, reading starts at 4 - 3*start, and the length is 1 -
        // 3*count; with count 0 the length is 1, one byte is written, and source is never read.
        byte[] source = NAME_DATA;
        int value = 122 - base;
        int position = 4 - start * 3;
        int size = 1 - count * 3;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            value = position++ + -value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char whose high byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value minus the next source byte, truncated to 8
            // bits when stored.
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so checked throwables pass without being declared; the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
