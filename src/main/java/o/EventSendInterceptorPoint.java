package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Holds two Gson-mapped strings, internalId and requestId, which toString formats with a pattern
 * produced at run time by decode. decode runs a 16-round transform over pairs of chars and calls
 * helper methods that it finds by reflection and caches in ReflectionCache.methods under fixed
 * integer keys. decodeMethodName builds those helper names from NAME_DATA. The static initializer
 * sets the round keys and counters before any decode runs. Exceptions from the helpers are
 * unwrapped and leave the class unchecked through rethrow.
 */
public class EventSendInterceptorPoint extends BridgeParamHolder {
    /**
     * decodeMethodName reads this array: it writes an initial value for the first byte, and each
     * later byte is the previous value minus the next entry.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    // Opaque counters that only steer which branch runs.
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    // Round keys of the string decoder.
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;

    /**
     * Gson maps this field to the JSON key internalId, whatever the Java field is named.
     */
    @SerializedName("internalId")
    private String internalId;

    @SerializedName("requestId")
    private String requestId;

    static {
        NAME_SEED = 40;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // These four chars are the round keys. firstKey and secondKey are XORed into the mix
        // formula, while thirdKey and fourthKey are passed to the reflected round helper.
        firstKey = '\uf1be';
        secondKey = '\ua855';
        thirdKey = '\u66a9';
        fourthKey = '\ud59a';
    }

    @Override
    public String toString() {
        int step = flowState + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        // The fields are handed to String.format in this order: internalId first, then requestId.
        Object[] args = {this.internalId, this.requestId};
        float maxVolume = AudioTrack.getMaxVolume();
        // length is 29 minus the sign of the maximum track volume. A positive maximum such as 1.0
        // gives 28, and a maximum of zero gives 29.
        int length = 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode returns nothing and puts its output String into result[0], which is then cast and
        // interned.
        decode(length, encoded, result);
        String text = String.format(((String) result[0]).intern(), args);
        int nextStep = flowCounter + 33;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((EventSendInterceptorPoint) null).superHashCode();
        }
        return text;
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds; the round helpers are resolved by reflection.
    private static void decode(int length, char[] encoded, Object[] result) {
        try {
            // This method never advances state.index itself; the outer loop moves to the next pair
            // only through the helper that is invoked with state after each block.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            int step = decodeState + 99;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (state.index < encoded.length) {
                int loopStep = decodeCounter + 45;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 in round two
                // and -22782 in round three; each round mixes the current sum into both halves.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // After 16 rounds the transformed pair is written to decoded at state.index
                    // and the finishing helper is called. break then leaves the round loop for the
                    // next pair.
                    if (round >= 16) {
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is resolved once and cached under this fixed key; later
                            // pairs and later calls reuse it without running loadClass or
                            // decodeMethodName again.
                            Object method = ReflectionCache.methods.get(-935861298);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 23, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        1602 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte seed = (byte) 0;
                                byte base = (byte) seed;
                                Object[] name = new Object[1];
                                decodeMethodName(seed, base, (byte) base, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // helper's own exception to the outer catch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int roundStep = decodeState + 87;
                    decodeCounter = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char high = block[1];
                    // Operator precedence makes this (block[0] + sum) ^ ((block[0] << 4) + key).
                    // The long XOR is cast through int to char, so only its low 16 bits form the
                    // key.
                    int mix = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (firstKey ^ 0xb3fcee75591c3e98L);
                    int shift = block[0] >>> 5;
                    char roundKey = fourthKey;
                    char newHigh;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shift;
                        args[1] = mix;
                        args[0] = (int) high;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            int classId = 3 - TextUtils.indexOf("", "");
                            char classKey = (char) (40748 - TextUtils.indexOf("", "", 0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1564);
                            byte seed = (byte) 0;
                            byte base = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The helper returns a boxed Character that becomes the new high half; a
                        // different return type would fail this cast inside the try.
                        newHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // block[1] is replaced before the low half is computed, so the low-half update
                    // uses the new high value; swapping the order would change every output pair.
                    block[1] = newHigh;
                    char low = block[0];
                    int nextMix = block[1] + sum ^ (block[1] << 4)
                            + (char) (int) (secondKey ^ 0xb3fcee75591c3e98L);
                    int nextShift = block[1] >>> 5;
                    char nextKey = thirdKey;
                    char newLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) nextKey;
                        args[2] = nextShift;
                        args[1] = nextMix;
                        args[0] = (int) low;
                        // The same helper and cache key as the high-half update are reused here,
                        // with thirdKey and the new high half as inputs.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - Color.green(0),
                                    (char) (Color.alpha(0) + 40748),
                                    1565 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte seed = (byte) 0;
                            byte base = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        newLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLow;
                    // sum changes only after both halves are updated, so both halves of a round
                    // see the same sum.
                    sum -= 40503;
                    round++;
                }
            }
            // Only the first length decoded chars form the string; the String constructor throws
            // IndexOutOfBoundsException if length exceeds decoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves decode without being declared.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA.
    private static void decodeMethodName(int count, int base, short offset, Object[] result) {
        // size is count * 4 + 1 bytes. The callers pass count 0, which gives one byte holding base
        // + 114 and stops before any read from data.
        int size = count * 4 + 1;
        int value = base + 114;
        byte[] data = NAME_DATA;
        // index is incremented before each byte is written, so the first entry read from data is
        // at index + 1 after the second write. With offset 0, index starts at 3.
        int index = 3 - offset * 3;
        byte[] bytes = new byte[size];
        int position;
        // Only a null array shifts the starting value by -index; position starts at 0 on both
        // paths.
        if (data == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == size) {
                // This String constructor takes each byte as the low eight bits of a char with a
                // zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable. The method never returns normally, and callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
