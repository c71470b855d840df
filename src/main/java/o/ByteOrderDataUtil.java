/*
 * Request object carrying an msisdn and a reference, filled through the nested Builder, whose
 * read() returns a copy of the Builder's private instance. getRequestType yields
 * GET_CUSTOMER_INFO, and toJson returns toString, which formats the base class's toString through
 * a pattern rebuilt at runtime by decrypt. decodeMethodName produces method names, and decrypt
 * finds those methods on classes loaded through ReflectionCache, caches them in
 * ReflectionCache.methodCache under fixed integer keys, and uses them to read a length and
 * characters out of the static tables. Most methods also advance shared static counters by a
 * constant modulo 128 and test their parity.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class ByteOrderDataUtil extends BaseRequest {
    /**
     * indexA and indexB are touched only inside decrypt, where each is set from the other plus a
     * constant, modulo 128.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * methodKey is the second argument of the reflective length lookup in decrypt, and its XORed
     * form is added to a length read from a table.
     */
    private static int methodKey = 221318280;
    /**
     * offsetKey is the second argument when decrypt looks up a table index, and its XORed form
     * shifts both that index and the read position.
     */
    private static int offsetKey = -947028915;
    public static final int seed3 = 78;
    /**
     * stateA and stateB are static, so every instance and every call shares them; each method sets
     * one from the other plus a constant, modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * decrypt reads character data from byteTable whenever it is non-null and from shortTable
     * otherwise.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * flagKey goes, together with the key argument, to the reflective helper that supplies the
     * first character in decrypt.
     */
    private static int flagKey = -2032965081;
    private static short[] shortTable;
    /**
     * decodeMethodName subtracts bytes of encodedBytes from a running value to build each
     * character after the first.
     */
    public static final byte[] encodedBytes = new byte[]{};

    static {
        stateA = 0;
        stateB = 1;
    }

    /**
     * The annotation fixes this field's Gson key as msisdn.
     */
    @SerializedName(value="msisdn")
    private String msisdn;

    private String reference;

    /**
     * Private, so within this class only the Builder creates instances, starting from an empty
     * one.
     */
    private ByteOrderDataUtil() {
    }

    /**
     * Passes the base request fields on to super and copies both own fields, so later setMsisdn or
     * write calls on the Builder change the Builder's instance and not the returned copy.
     */
    private ByteOrderDataUtil(ByteOrderDataUtil byteOrderData) {
        super(byteOrderData.requestId, byteOrderData.sessionId, byteOrderData.channel, byteOrderData.timestamp, byteOrderData.extras);
        this.msisdn = byteOrderData.msisdn;
        this.reference = byteOrderData.reference;
    }

    /**
     * Sets msisdn on the given instance for the Builder and returns value unchanged. Both branches
     * store the same value, whatever the parity of the counter.
     */
    static String assignMsisdn(ByteOrderDataUtil util, String value) {
        int next = stateA + 117;
        stateB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            util.msisdn = value;
            int unused = 63 / 0;
        } else {
            util.msisdn = value;
        }
        int after = stateB + 61;
        stateA = after % 128;
        int parity = after % 2;
        return value;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int n = stateB;
        stateA = (n + 9) % 128;
        // Both arms of the ternary give GET_CUSTOMER_INFO, so the parity of stateB never changes
        // the result.
        EventCatalog.Type action = n % 2 != 0 ? EventCatalog.Type.GET_CUSTOMER_INFO : EventCatalog.Type.GET_CUSTOMER_INFO;
        stateB = (stateA + 115) % 128;
        return action;
    }

    @Override
    public String toString() {
        int next = stateB + 91;
        stateA = next % 128;
        int parity = next % 2;
        Object[] formatArgs = {super.toString()};
        // convertQuartSecToDecDegrees(0) divides 0 quarter-seconds and gives 0.0, so the sign term
        // is 0 and key becomes 1948097018.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int key = 1948097018 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int start = 893619988 - TextUtils.indexOf("", '0', 0);
        byte mask = (byte) (-1 - TextUtils.indexOf("", '0'));
        // getScrollDefaultDelay returns milliseconds, and any value below 65536 shifts to 0,
        // leaving encodedLength at -47.
        int encodedLength = -47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long uptime = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has booted, so its sign is 1 and shift works
        // out to 0.
        short shift = (short) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        // decrypt hands back its result through the one-element array; decoded[0] then serves as
        // the format pattern, with super.toString() as its single argument.
        decrypt(key, start, mask, encodedLength, shift, decoded);
        String text = String.format(((String) decoded[0]).intern(), formatArgs);
        int after = stateA + 29;
        stateB = after % 128;
        int afterParity = after % 2;
        return text;
    }

    @Override
    public final String toJson() {
        int next = stateB + 9;
        stateA = next % 128;
        int parity = next % 2;
        // The JSON form is the same text that toString formats, not a Gson serialization of the
        // fields.
        String text = this.toString();
        int after = stateA + 65;
        stateB = after % 128;
        int afterParity = after % 2;
        return text;
    }

    // Decodes an encrypted string from the static tables into out[0].
    private static void decrypt(int key, int start, byte mask, int encodedLength, short shift, Object[] out) {
        try {
            // state carries the read position, the count and the previous and current characters
            // between the loop below and the reflective helper that supplies the first character.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = methodKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = encodedLength;
                // The length comes from a static (int, int) method. On first use its class is
                // loaded through ReflectionCache.loadClass, its name is built by decodeMethodName,
                // and the Method is cached under 2054213153, so later calls skip the lookup.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
                    char classKey = (char) (56658 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    long uptime = SystemClock.uptimeMillis();
                    Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                            1372 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so rethrowing the cause surfaces the real exception;
                // the outer catch then passes it on through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lengthEncoded;
            // A result of -1 means the length must be read from a table; lengthEncoded records
            // this and later adds 1 to the starting position.
            if (length == -1) {
                int next = indexA + 37;
                indexB = next % 128;
                int parity = next % 2;
                lengthEncoded = 1;
            } else {
                lengthEncoded = 0;
            }
            if (lengthEncoded != 0) {
                // When byteTable is non-null, each byte goes through a second cached (int) method,
                // key 284324604, into a fresh array, and byteTable itself is left as it was.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int classIndex = 43 - Color.green(0);
                                char classKey = (char) (TextUtils.indexOf("", '0', 0) + 50485);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        321 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = decodedValue;
                    }
                    int next = indexB + 53;
                    indexA = next % 128;
                    int parity = next % 2;
                    table = decoded;
                }
                // table is null only when byteTable is null, so the byte table is used whenever
                // one exists and shortTable is the fallback.
                if ((table != null ? 1 : 0) != 0) {
                    byte[] rawTable = byteTable;
                    int offset = ByteOrderDataUtil.offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        // The table index comes from the same cached (int, int) method as the
                        // length, now given start and offsetKey; both paths store it under
                        // 2054213153, so whichever runs first fills the cache for the other.
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classIndex = 41 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 56659);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1370 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stored byte is XORed with the 64-bit constant and narrowed, the XORed
                    // methodKey is added, and the sum is narrowed to a byte again, so this length
                    // lies in -128..127.
                    length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (methodKey ^ 0x73dbdd700d310ca6L));
                } else {
                    // The short path indexes shortTable at start plus the XORed offsetKey, and
                    // narrowing to short keeps the length in -32768..32767.
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (ByteOrderDataUtil.offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (methodKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips decoding, and out[0] then receives an empty string.
            if (length > 0) {
                // position marks the last element to read; each read uses position and then
                // decrements it, so the tables are walked in descending index order.
                state.position = start + length - 2 + (int) (ByteOrderDataUtil.offsetKey ^ 0x73dbdd700d310ca6L)
                        + (lengthEncoded != 0 ? 1 : 0);
                int flag = ByteOrderDataUtil.flagKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = flag;
                    args[1] = key;
                    args[0] = state;
                    // A third cached helper, key 564501388, takes state, key, flagKey and builder
                    // and returns the builder; state.current, as it stands after this call, is
                    // appended as the first character.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(70
                                - (ViewConfiguration.getTouchSlop() >> 8), (char) (Color.red(0) + 17357),
                                TextUtils.lastIndexOf("", '0', 0) + 540);
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; (index < tableLength ? 69 : 33) == 69; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                    }
                    table = decoded;
                }
                // Only the nullness of the copied table matters here: useBytes is 1 exactly when
                // byteTable is non-null, and the loop then reads byteTable directly.
                int useBytes;
                if (table != null) {
                    int next = indexA + 103;
                    indexB = next % 128;
                    int parity = next % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // count starts at 1 because the helper has already supplied one character, so the
                // loop adds length - 1 more and the result holds length characters.
                state.count = 1;
                while (state.count < length) {
                    if ((useBytes != 0 ? 0 : 1) != 0) {
                        short value = (short) (int) (shortTable[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus the element, shifted by shift,
                        // XORed with mask and narrowed to char. With shift 0 and mask 0, a
                        // previous of 65 and an element of 2 give 67.
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    } else {
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            // sneakyThrow rethrows any Throwable, checked or not, without decrypt having to
            // declare it.
            throw sneakyThrow(e);
        }
    }

    // Builds a reflective method name from encodedBytes into out[0].
    private static void decodeMethodName(byte base, int position, short size, Object[] out) {
        // cursor starts four past position and is incremented before each read, so the first
        // source byte used is at position + 5.
        int cursor = position + 4;
        byte[] source = encodedBytes;
        // The first byte written is 100 - base, and each later byte is the running value minus the
        // next source byte.
        int value = 100 - base;
        // length is 1 - 2 * size. Every caller in this class passes second + 1 with second equal
        // to -1, which makes size 0, so each name is one character long and the loop returns
        // before reading source.
        int length = 1 - size * 2;
        byte[] chars = new byte[length];
        int written;
        // Only a null source changes the first value, to length - value.
        if (source == null) {
            value = -value + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            chars[written] = (byte) value;
            cursor++;
            if (count == length) {
                // new String(bytes, 0) uses 0 as the high byte and no charset, so each byte maps
                // to a char in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            value = -source[cursor] + value;
            written = count;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Both return statements give true.
        int next = stateB + 81;
        stateA = next % 128;
        int parity = next % 2;
        int second = stateA + 85;
        stateB = second % 128;
        if (second % 2 == 0) {
            int unused = 10 / 0;
            return true;
        }
        return true;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as it
     * is, even a checked one. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end a code path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills one private ByteOrderDataUtil through setMsisdn and write, and read() returns a copy
     * of it, so the Builder can go on being changed after read. seqA and seqB are static counters
     * shared by every Builder.
     */
    public static final class Builder {
        private static int seqB = 1;
        private static int seqA;
        /**
         * Every setter changes this one instance; read never hands it out directly.
         */
        private final ByteOrderDataUtil util = new ByteOrderDataUtil();

        public final Builder setMsisdn(String string) {
            int next = seqB + 81;
            seqA = next % 128;
            int parity = next % 2;
            ByteOrderDataUtil.assignMsisdn(this.util, string);
            int after = seqB + 3;
            seqA = after % 128;
            int afterParity = after % 2;
            return this;
        }

        public final Builder write(String string) {
            int next = seqA + 27;
            seqB = next % 128;
            int odd = next % 2 == 0 ? 0 : 1;
            if (odd != 0) {
                // Both branches make the same assignment of string to reference.
                this.util.reference = string;
            } else {
                this.util.reference = string;
                int length = ((Object[]) null).length;
            }
            int after = seqA + 3;
            seqB = after % 128;
            int afterParity = after % 2;
            return this;
        }

        public final ByteOrderDataUtil read() {
            // The copy is made before the counter step and takes the base request fields as well.
            ByteOrderDataUtil copy = new ByteOrderDataUtil(this.util);
            int next = seqA + 75;
            seqB = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return copy;
            }
            int length = ((Object[]) null).length;
            return copy;
        }
    }
}
