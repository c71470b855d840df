/*
 * Holds a plugin-scene message whose whole payload is one plugin name string. The string is read
 * from a BinaryBuffer and written back to one, and the base type is given the PLUGIN_SCENE
 * constant. Equality and hashing combine the base class's result with the name. toString builds
 * its fixed text at run time: decode turns pairs of ints into chars with a sixteen-round Feistel
 * loop over subkeys taken from cipherKey. The helper methods decode calls are found by reflection,
 * their names come from decodeMethodName, and each Method is cached under an int key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class setPluginScene extends setRequireVersion {
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_SEED;
    /**
     * Raw key material; decode turns each entry into a subkey through a reflectively found
     * int-to-int method before using it.
     */
    private static int[] cipherKey;

    private String pluginName;

    static {
        METHOD_NAME_SEED = 69;
        cipherKey = new int[]{};
    }

    public setPluginScene() {
        super(setJsapiList.PLUGIN_SCENE);
    }

    @Override
    protected final void readPayload(BinaryBuffer parcel) {
        // Reads exactly what writePayload writes, one string, so the two must change together to
        // keep the wire format symmetric.
        this.pluginName = parcel.readString();
    }

    public final setPluginScene setPluginName(String pluginName) {
        // Returns this so calls can be chained after the constructor.
        this.pluginName = pluginName;
        return this;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer parcelablePair) {
        parcelablePair.writeString(this.pluginName);
        return parcelablePair;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The comparison chain gives the sign of the float (-1, 0 or 1); complexToFloat(0) yields
        // 0.0, so the length is 42.
        int prefixLength = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int[] prefixData = {};
        Object[] prefix = new Object[1];
        decode(prefixLength, prefixData, prefix);
        // Interning makes equal decoded texts share one String instance.
        StringBuilder withName = sb.append(((String) prefix[0]).intern()).append(this.pluginName);
        float maxVolume = AudioTrack.getMaxVolume();
        // Adds the sign of the maximum volume to 3, so a positive maximum gives a length of 4.
        int separatorLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
        int[] separatorData = {-1668018275, 1225046783};
        Object[] separator = new Object[1];
        decode(separatorLength, separatorData, separator);
        // The result is the prefix, the name, the separator, the base toString and a closing
        // brace.
        return withName.append(((String) separator[0]).intern()).append(super.toString()).append('}').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setPluginScene)) {
            return false;
        }
        // Base-class fields must match before the name is compared.
        if (!super.equals(obj)) {
            return false;
        }
        // areEqual treats two null names as equal, so an unset name does not throw here.
        return Intrinsics.areEqual(this.pluginName, ((setPluginScene) obj).pluginName);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with the name, matching the fields equals compares; Arrays.hashCode
        // accepts a null name.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.pluginName});
    }

    // Deciphers a string stored as pairs of ints; the round helpers are resolved reflectively and cached.
    private static void decode(int length, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // This first pass over cipherKey only fixes how many subkeys there are; the second
            // pass supplies their values.
            int[] key = cipherKey;
            if (key != null) {
                int count = key.length;
                int[] converted = new int[count];
                for (int index = 0; index < count; index++) {
                    int value;
                    try {
                        Object[] args = {key[index]};
                        // Once a Method is stored under this key, later lookups skip the
                        // reflective search and the name decoding.
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            // For process IDs below 2^22 the shift gives 0, and both View helpers
                            // return 0 for these arguments, so the arguments stay constant.
                            Class<?> type = (Class<?>) ReflectionCache.read(3
                                    - (android.os.Process.myPid() >> 22), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    View.getDefaultSize(0, 0) + 865);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps exceptions from the called method in
                        // InvocationTargetException; rethrowing the cause lets the real exception
                        // propagate.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[index] = value;
                }
                key = converted;
            }
            int keyLength = key.length;
            int[] subkeys = new int[keyLength];
            int[] source = cipherKey;
            if (source != null) {
                int count = source.length;
                int[] converted = new int[count];
                for (int index = 0; index < count; index++) {
                    int value;
                    try {
                        Object[] args = {source[index]};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.read(3
                                    - TextUtils.getTrimmedLength(""), (char) Color.alpha(0),
                                    KeyEvent.getDeadChar(0, 0) + 865);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[index] = value;
                }
                source = converted;
            }
            // Copies the converted key into subkeys so the rounds work on a separate array.
            System.arraycopy(source, 0, subkeys, 0, keyLength);
            state.write = 0;
            while (state.write < data.length) {
                // Each int splits into its high and low 16-bit halves; for example 0x00410042
                // gives chars 0x0041 and 0x0042.
                block[0] = (char) (data[state.write] >> 16);
                block[1] = (char) data[state.write];
                block[2] = (char) (data[state.write + 1] >> 16);
                block[3] = (char) data[state.write + 1];
                // The four chars are packed back into two 32-bit halves, left from the first int
                // and right from the second.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.mixKey(subkeys);
                // Each round XORs the left half with that round's subkey, passes it through the
                // reflected round function and swaps the halves; subkeys needs at least 18
                // entries, since indices 16 and 17 are read afterwards.
                for (int round = 0; round < 16; round++) {
                    state.left ^= subkeys[round];
                    int mixed = CipherState.write(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            int first = 41 - (android.os.Process.myTid() >> 22);
                            char second = (char) (Color.alpha(0) + 806);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> type = (Class<?>) ReflectionCache.read(first, second,
                                    672 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero + 2), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(222621426, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // Swapping back undoes the exchange made by the final round, so the last two
                // subkeys are applied to the right halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= subkeys[16];
                state.left ^= subkeys[17];
                // Unsigned shifts split each half back into two chars without sign extension.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKey(subkeys);
                // Output chars are indexed from the current int position times two, so each pair
                // of ints fills four consecutive chars.
                chars[state.write * 2] = block[0];
                chars[state.write * 2 + 1] = block[1];
                chars[state.write * 2 + 2] = block[2];
                chars[state.write * 2 + 3] = block[3];
                // Moves the state on to the next pair of ints
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-735829337);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.read(Color.red(0) + 41,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 871);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars are kept, which drops any padding from the last block;
            // length must not exceed the number of decoded chars.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            // rethrow lets checked Throwables escape without a throws clause; its RuntimeException
            // return type only makes throw compile here.
            throw rethrow(t);
        }
    }

    // Builds the name of a reflectively called method from METHOD_NAME_DATA
    private static void decodeMethodName(int offset, short count, short base, Object[] out) {
        byte[] data = METHOD_NAME_DATA;
        // The first output byte is this start value; each later byte subtracts the next data byte
        // from the running value.
        int start = 105 - base;
        // The name is count * 2 + 1 bytes long, so with count 0 it is only the start byte and no
        // data is read.
        int length = count * 2 + 1;
        // Each unit of offset skips four bytes of METHOD_NAME_DATA.
        int index = offset * 4 + 4;
        byte[] result = new byte[length];
        decoding: {
            int step;
            int written;
            int total;
            int value;
            if (data == null) {
                step = start;
                written = 0;
                total = length;
                value = length;
            } else {
                written = 1;
                result[0] = (byte) start;
                if (written == length) {
                    break decoding;
                }
                step = data[index];
                total = length;
                value = start;
            }
            while (true) {
                index++;
                value -= step;
                result[written++] = (byte) value;
                if (written == total) {
                    break;
                }
                step = data[index];
            }
        }
        // This String constructor uses each byte as the low 8 bits of a char, with a zero high
        // byte.
        out[0] = new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
