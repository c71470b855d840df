/*
 * Carries a single long value as a model of type TEMPLATE_CONFIG, with binary read and write,
 * validation and value-based equality. The constructor sets the value to -1, which validate
 * rejects, so a model must be read or otherwise given a positive value before it validates. write
 * and read move that one long through ModelBuffer in matching order. The error message and the
 * toString labels are built at run time by decodeChars, a 16-round Feistel block decoder whose
 * round keys come from encodedInts through a reflected transform. decodeString builds the names of
 * the reflected methods.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class TemplateConfigModel extends BaseModel {
    /**
     * Byte table that decodeString walks, one entry for each output byte after the first.
     */
    public static final byte[] keyData = {};
    /**
     * Its low two bits, 45 & 3 = 1, set the base argument that decodeChars passes to decodeString.
     */
    public static final int keyLength = 45;

    // Counters advanced only by the string decoder.
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * offsetA and offsetB are static and shared by every instance. Each update takes % 128 of a
     * non-negative sum, which keeps both in 0..127.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * Raw round-key table. Each entry passes through a reflected int transform before use. The
     * block loop reads entries 0 through 17 of the result, so the table needs at least 18 entries
     * whenever data is non-empty.
     */
    private static int[] encodedInts;

    /**
     * The sole payload. It stays -1 until read replaces it, and validate accepts only values above
     * 0.
     */
    private long value;

    public TemplateConfigModel() {
        super(ModelType.TEMPLATE_CONFIG, true);
        this.value = -1L;
    }

    @Override
    public final void validate() {
        int i = offsetA + 19;
        offsetB = i % 128;
        int parity = i % 2;
        // Zero and negative values, including the default -1, skip super.validate and fall through
        // to the throw below.
        if (value > 0L) {
            int next = offsetB + 73;
            offsetA = next % 128;
            if (next % 2 != 0) {
                super.validate();
                int trap = 33 / 0;
            } else {
                super.validate();
            }
            return;
        }
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign comparison moves the decoded length by at most one from 19.
        int length = 19 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] message = new Object[1];
        decodeChars(length, new int[]{}, message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    @Override
    public final ModelBuffer write(ModelBuffer buffer) {
        int i = offsetB + 43;
        offsetA = i % 128;
        int parity = i % 2;
        // Only the long is written, with no call to the superclass, so read must consume exactly
        // one long to stay aligned with the stream.
        buffer.writeLong(value);
        int next = offsetA + 93;
        offsetB = next % 128;
        int nextParity = next % 2;
        return buffer;
    }

    @Override
    public final void read(ModelBuffer buffer) {
        int i = offsetB + 105;
        offsetA = i % 128;
        int parity = i % 2;
        // Replaces the value outright. No range check runs here, so validate is where a
        // non-positive value gets caught.
        this.value = buffer.readLong();
        int next = offsetA + 55;
        offsetB = next % 128;
        if (next % 2 == 0) {
            ((TemplateConfigModel) null).superHashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int prefixLength = Drawable.resolveOpacity(0, 0) + 38;
        Object[] prefix = new Object[1];
        decodeChars(prefixLength, new int[]{}, prefix);
        StringBuilder append = builder.append(((String) prefix[0]).intern()).append(this.value);
        // A double-tap timeout under 65536 ms shifts to 0, which gives a length of 4.
        int separatorLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
        Object[] separator = new Object[1];
        // Two ints form one block of four chars, and a length of 4 keeps all four.
        decodeChars(separatorLength, new int[]{-1268073865, -1365521596}, separator);
        // The superclass text sits between the separator and the closing brace.
        String result = append.append(((String) separator[0]).intern()).append(super.toString()).append('}').toString();
        int i = offsetB + 123;
        offsetA = i % 128;
        int parity = i % 2;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = offsetA + 77;
        offsetB = i % 128;
        int parity = i % 2;
        boolean result = true;
        // Only value is compared here, so BaseModel state plays no part, unlike
        // TemplateConfigExtModel.equals, which consults super.equals.
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, and both go on to return false.
        if (obj instanceof TemplateConfigModel) {
            if (this.value != ((TemplateConfigModel) obj).value) {
                int next = offsetA + 41;
                offsetB = next % 128;
                result = false;
            }
            return result;
        }
        int next = offsetA + 47;
        offsetB = next % 128;
        int nextParity = next % 2;
        int last = offsetA + 55;
        offsetB = last % 128;
        if (last % 2 == 0) {
            int trap = 1 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = offsetA + 51;
        offsetB = i % 128;
        // Both branches compute the same Arrays.hashCode, which equals 31 + Long.hashCode(value).
        // For the default -1, Long.hashCode gives 0, so the hash is 31.
        return (i % 2 == 0 ? '/' : 'W') == 'W' ? Arrays.hashCode(new Object[]{Long.valueOf(this.value)}) : Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged without a
        // throws clause.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls the superclass hashCode directly, bypassing this class's override.
        return super.hashCode();
    }

    // Decodes an obfuscated string with a block cipher keyed by encodedInts; the result goes to out[0].
    private static void decodeChars(int length, int[] data, Object[] out) {
        // Works in three stages: decode the key table, run each two-int block through 16 Feistel
        // rounds, then copy the chars out, trimmed to length. Each round xors the left half with a
        // round key, passes the result through CipherState.mix, and takes the new right half from
        // a reflected call.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int supplies two chars, so chars holds data.length * 2 entries, and length
            // trims the result afterwards.
            char[] chars = new char[data.length * 2];
            // Only keys.length is used after this loop, to size roundKeys.
            int[] keys = encodedInts;
            if (keys != null) {
                int count = keys.length;
                int[] decodedKeys = new int[count];
                int step = decodeCounterA + 49;
                decodeCounterB = step % 128;
                int parity = step % 2;
                int index = 0;
                while (true) {
                    if (index >= count) {
                        keys = decodedKeys;
                        break;
                    }
                    int next = decodeCounterB + 79;
                    decodeCounterA = next % 128;
                    int nextParity = next % 2;
                    int key = keys[index];
                    int decoded;
                    try {
                        Object[] args = {key};
                        // Both key loops share the -499357890 cache entry, so whichever runs first
                        // does the lookup and the other reuses it.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - TextUtils.indexOf("", "");
                            char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameLength, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 864);
                            // 45 & 3 is 1, so first is 1 and second is 0. With a half length of 0,
                            // decodeString writes a one-byte name.
                            byte first = (byte) (keyLength & 3);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decoded;
                    index++;
                    int after = decodeCounterB + 11;
                    decodeCounterA = after % 128;
                    int afterParity = after % 2;
                }
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The same table is decoded a second time, and this copy supplies the round-key
            // values.
            int[] source = encodedInts;
            if (source != null) {
                int sourceCount = source.length;
                int[] decodedSource = new int[sourceCount];
                int index = 0;
                while (index < sourceCount) {
                    int key = source[index];
                    int decoded;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - Gravity.getAbsoluteGravity(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameLength,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (android.os.Process.myTid() >> 22) + 865);
                            byte first = (byte) (keyLength & 3);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[index] = decoded;
                    index++;
                }
                source = decodedSource;
            }
            // Both arrays come from encodedInts, so their lengths match and the copy fills
            // roundKeys completely.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The chars are unsigned 16-bit halves, so the rejoined left equals data[index]
                // and right equals data[index + 1].
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys goes through reverseKeys before the rounds and again after the block.
                // The table is therefore unchanged for the next block when reverseKeys undoes
                // itself.
                CipherState.reverseKeys(roundKeys);
                // The sixteen rounds use keys 0 to 15. Keys 16 and 17 are applied once, after the
                // loop.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41;
                            char classKey = (char) (805 - TextUtils.lastIndexOf("", '0', 0));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameLength, classKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 671);
                            byte first = (byte) 2;
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The halves swap every round: the old right becomes left, and the call's
                    // result becomes right.
                    state.left = state.right;
                    state.right = result;
                }
                // Undoes the last round's swap before the two final key xors.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftResult = state.left;
                int rightResult = state.right;
                // >>> gives the unsigned high 16 bits, and the char cast keeps the low 16.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reverseKeys(roundKeys);
                // Each block fills four slots starting at index * 2. The loop body never changes
                // state.index itself, so the reflected call below, which receives state, must move
                // it for the while test to end.
                chars[state.index * 2] = block[0];
                chars[(state.index * 2) + 1] = block[1];
                chars[(state.index * 2) + 2] = block[2];
                chars[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) TextUtils.getTrimmedLength(""),
                                871 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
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
            // Every block yields four chars, so length cuts the output to the intended text.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection member name from keyData; the result goes to out[0].
    private static void decodeString(byte base, byte halfLength, short start, Object[] out) {
        // The first byte starts from a value set by base, and each later byte subtracts the next
        // keyData entry. Since size is halfLength * 2 + 1, the zero half lengths used in this
        // class give a one-byte name without reading keyData.
        int position = 4 - start * 4;
        byte[] source = keyData;
        int size = halfLength * 2 + 1;
        int current = 105 - base;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            current += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // With a high byte of 0, each byte becomes a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index++;
            current += -delta;
            position++;
        }
    }

    static {
        // Runs at class load, so encodedInts is set before any decodeChars call.
        decodeCounterA = 0;
        decodeCounterB = 1;
        offsetA = 0;
        offsetB = 1;
        encodedInts = new int[]{};
    }
}
