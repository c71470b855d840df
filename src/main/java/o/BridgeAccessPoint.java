/*
 * Gson-mapped model that carries one exchange-rate string on top of the fields of
 * BridgeParamHolder. getCurrencyExchangeRate returns that field. toString decodes a format pattern
 * with decodeText and formats the rate into it. decodeText expands its input with
 * CharDecodeState.decode, rewrites each character from position 4 through a reflective method and
 * advances the state through a second reflective call. It then returns everything after the first
 * four characters. decodeString builds the single-byte names of those reflective methods.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class BridgeAccessPoint extends BridgeParamHolder {
    public static final byte[] keyBytes = {};
    public static final int keyLength;
    private static int seqA;
    private static int seqB;
    private static int stepA;
    private static int stepB;
    private static long decodeKey;
    /**
     * SerializedName fixes the JSON key, so renaming the Java field does not change what Gson
     * reads or writes.
     */
    @SerializedName("currencyExchangeRate")
    private String currencyExchangeRate;

    static {
        keyLength = 59;
        seqA = 0;
        seqB = 1;
        stepA = 0;
        stepB = 1;
        // XORed with a constant before the first decode step, but passed unchanged to each
        // per-character reflective call.
        decodeKey = -6038387072635929829L;
    }

    /**
     * Returns the raw field; it stays null if the JSON being read had no currencyExchangeRate key.
     */
    public final String getCurrencyExchangeRate() {
        int step = stepA + 73;
        stepB = step % 128;
        String rate;
        if ((step % 2 == 0 ? 23 : 60) != 60) {
            try {
                rate = currencyExchangeRate;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((BridgeAccessPoint) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            rate = currencyExchangeRate;
        }
        return rate;
    }

    @Override
    public String toString() {
        int step = stepB + 43;
        stepA = step % 128;
        int parity = step % 2;
        Object[] args = {currencyExchangeRate};
        // complexToFloat(0) is 0.0, so sign is 0 and the pattern is decoded with offset 0.
        float complex = TypedValue.complexToFloat(0);
        int sign = complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1;
        char[] encoded = {};
        Object[] format = new Object[1];
        decodeText(sign, encoded, format);
        // The rate is the only format argument.
        String text = String.format(((String) format[0]).intern(), args);
        int nextStep = stepB + 117;
        stepA = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    // Decodes an obfuscated string into result[0], skipping the four leading key characters.
    private static void decodeText(int offset, char[] data, Object[] result) {
        try {
            CharDecodeState state = new CharDecodeState();
            // The first four output characters act as a repeating key for the rest and are dropped
            // from the result.
            char[] chars = CharDecodeState.decode(decodeKey
                    ^ 0xf17ac0b275acd111L, data, offset);
            state.index = 4;
            while (true) {
                if ((state.index < chars.length ? 0 : 1) != 0) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int seq = seqB + 103;
                seqA = seq % 128;
                int parity = seq % 2;
                try {
                    // position is the 0-based index within the returned string, so index 4 is
                    // position 0.
                    state.position = state.index - 4;
                    int index = state.index;
                    // Each character is XORed with one of the four leading characters in turn; for
                    // example, index 6 uses chars[2].
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long position = state.position;
                    long key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1162548397);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(49
                                    - View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    1509 - ExpandableListView.getPackedPositionChild(0L));
                            // 59 & 5 is 1 (0b111011 & 0b101), so second is 0, which makes
                            // decodeString produce a single byte without reading keyBytes.
                            byte first = (byte) (keyLength & 5);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1162548397,
                                    method);
                        }
                        // The returned Character overwrites the same slot, so later positions
                        // still see the unmodified leading four characters.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The same state object is passed twice, and this call is what moves
                        // state.index forward; the loop stops once index reaches chars.length.
                        Object method = ReflectionCache.methodCache.get(1319151859);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass((cpuTime < 0L ? -1
                                    : cpuTime == 0L ? 0 : 1) + 2, (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1418);
                            // With all arguments 0, decodeString again yields a one-byte name.
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1319151859, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
                int nextSeq = seqA + 75;
                seqB = nextSeq % 128;
                int nextParity = nextSeq % 2;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Output length is 1 - count * 4, so a count of 0 gives one byte. The first byte is base * 4 +
     * 102, and any later byte adds the keyBytes entry after position 3 - start * 3.
     */
    private static void decodeString(short base, int count, short start, Object[] result) {
        int value = base * 4 + 102;
        int index = 3 - start * 3;
        int length = 1 - count * 4;
        byte[] data = keyBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            index++;
            value = data[index] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the parent's hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
