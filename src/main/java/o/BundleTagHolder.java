/*
 * Wraps a view that must be a RootContainer in a Binding, storing that same container in both
 * fields. A null view instead ends in a NullPointerException whose message decodeString produces
 * at run time. decodeString maps cipherKeys through a reflectively loaded int-to-int method to get
 * round keys. It then reads the input two ints at a time and runs sixteen rounds on each pair: XOR
 * a round key into the left word, mix it, and combine it with the shared CipherState through
 * another reflective helper. Each reflective Method is looked up once per cache miss, stored in
 * ReflectionCache.cache under a fixed int key, and reused on later calls.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances come only from create, through the private constructor, and both fields then hold the
 * same container object.
 */
public final class BundleTagHolder implements Binding {
    /**
     * decodeName reads this array as a run of byte deltas added to a running value. The call sites
     * here ask for one-byte names, so it is never indexed.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedSeed = 238;
    /**
     * These are two pairs of counters, each set from the other member of its pair plus a constant,
     * taken % 128. Starting from nonnegative values, they stay in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int bindCounter = 0;
    private static int bindCounterNext = 1;
    /**
     * Raw round keys. The block loop reads indices 0..15 in the rounds and 16 and 17 in the final
     * whitening, so it needs at least 18 entries after mapping.
     */
    private static int[] cipherKeys = new int[]{};
    /**
     * rootView is private, while secondary is the handle exposed to callers; create passes the
     * same container for both.
     */
    private final RootContainer rootView;
    public final RootContainer secondary;

    private BundleTagHolder(RootContainer pageTag, RootContainer pageTag2) {
        this.rootView = pageTag;
        this.secondary = pageTag2;
    }

    /**
     * The cast throws ClassCastException for a non-null view of any other type. A null view leaves
     * the labeled block and reaches the throwing path below.
     */
    public static BundleTagHolder create(View view) {
        // Worked example: bindCounterNext 1 + 121 = 122, stored as bindCounter 122. The even value
        // selects the first branch.
        int counter = bindCounterNext + 121;
        bindCounter = counter % 128;
        // Breaking out of this block means the view was null. Falling off the end is impossible
        // because the success path returns.
        missingView:
        {
            if (counter % 2 == 0) {
                if (view == null) {
                    break missingView;
                }
            } else {
                ((BundleTagHolder) null).superHashCode();
                if (view == null) {
                    break missingView;
                }
            }
            RootContainer container = (RootContainer) view;
            BundleTagHolder holder = new BundleTagHolder(container, container);
            // On success the partner counter moves on: bindCounter 122 + 23 = 145, stored as 145 %
            // 128 = 17.
            int counter2 = bindCounter + 23;
            bindCounterNext = counter2 % 128;
            return holder;
        }
        // length is how many chars of the decoded buffer become the message. encoded is the int
        // sequence fed to the block loop in pairs.
        int length = android.os.Process.getGidForName("") + 9;
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // intern() returns the pooled copy of the decoded text, which becomes the exception
        // message.
        throw new NullPointerException(((String) result[0]).intern());
    }

    // Decodes an obfuscated string with a 16-round block cipher whose helpers are looked up reflectively and cached.
    private static void decodeString(int length, int[] encoded, Object[] result) {
        // Any Throwable from the body, including checked exceptions rethrown from reflective
        // calls, passes through rethrow. It therefore propagates unchanged without a throws
        // clause.
        try {
            // state carries index and the left and right words. It is passed as object arguments
            // to the reflective helpers, which receive the live instance rather than copies.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so 6 ints fill 12 chars, of which only the first
            // length are kept.
            char[] chars = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // The first mapping pass turns each cipher key into an int through the method cached
            // under -499357890. The resulting array's length sizes roundKeys below.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                int counter = decodeCounter + 33;
                decodeCounterNext = counter % 128;
                int i = 0;
                while (i < keyCount) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        // On a cache miss, the class is loaded and the one-char method name is
                        // decoded. The Method is then stored under the same key, so later keys
                        // skip the lookup.
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(nameLength, classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 865);
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, seed, (byte) (seed + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        // A null receiver means the target is invoked as a static method. The
                        // boxed Integer it returns is unboxed into value.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception. Failures without a cause, such as a missing method, are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i] = value;
                    i++;
                }
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = cipherKeys;
            if (source != null) {
                int sourceCount = source.length;
                int[] decoded = new int[sourceCount];
                int i = 0;
                // The second pass over cipherKeys fills decoded. The parity of the shared decode
                // counter picks which branch performs the lookup, and both branches call the
                // method under the same cache key.
                while (i < sourceCount) {
                    int counter = decodeCounterNext + 37;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(2
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        TextUtils.indexOf("", '0') + 866);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, (byte) (seed + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = value;
                        i += 0;
                    } else {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((fraction > 0.0F
                                        ? 1 : fraction == 0.0F ? 0 : -1) + 3, (char) View.resolveSize(0, 0),
                                        865 - TextUtils.indexOf("", ""));
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, (byte) (seed + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = value;
                        i++;
                    }
                }
                source = decoded;
            }
            // The first keyCount mapped keys are copied into roundKeys. The same array is then
            // handed to CipherState.reorderKeys before and after every block.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each pass consumes encoded[state.index] and encoded[state.index + 1], so an
            // even-length input is expected. Nothing in this method advances state.index; progress
            // depends on the helper invoked with state at the end of each pass.
            while (state.index < encoded.length) {
                // This splits two ints into four 16-bit halves; for example, 0x00410042 gives
                // block[0] 0x0041 and block[1] 0x0042.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // Because chars are unsigned, (high << 16) + low rebuilds exactly the original
                // int, so left equals encoded[state.index] bit for bit.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.reorderKeys(roundKeys);
                // In each round, the round key is XORed into left and passed through
                // CipherState.mix. The helper cached under 222621426 then combines the mixed word
                // with state, and its result becomes the new right word.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(42
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 806), Color.red(0) + 671);
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, seed, (byte) (seed + 2), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This is a Feistel shift: the old right word moves to left, and the round
                    // output becomes right.
                    state.left = state.right;
                    state.right = value;
                }
                // This undoes the last round's swap before the two whitening keys, 16 into right
                // and 17 into left, are applied.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // >>> avoids sign extension of the high half; the char cast keeps the low 16 bits
                // either way.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reorderKeys(roundKeys);
                // Output is placed at twice the int index, so the block read from ints 2 and 3
                // fills chars 4 to 7.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-735829337);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(41
                                - View.resolveSizeAndState(0, 0, 0), (char) (48 - AndroidCharacter.getMirror('0')),
                                870 - ExpandableListView.getPackedPositionChild(0L));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(seed, seed, (byte) seed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-735829337, method);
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
            // Only the first length chars are kept; any remaining chars in the buffer are dropped.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from encodedBytes.
    private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] result) {
        // A byte string is built from a starting value plus successive deltas read from
        // encodedBytes. Here the first delta comes from encodedBytes[4 - 3 * offsetSeed].
        byte[] source = encodedBytes;
        int offset = 4 - offsetSeed * 3;
        int value = 105 - valueSeed;
        // With lengthSeed 0, as at every call here, length is 1. The loop then writes one byte,
        // 105 - valueSeed (for example, 104 for valueSeed 1), and returns before reading any
        // delta.
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int previous = offset;
            index = 0;
            offset++;
            value = last + previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) makes each char the byte's unsigned value with a high
                // byte of 0.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[offset];
            offset++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause.
     * The RuntimeException return type allows callers to write throw rethrow(...), even though
     * this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, giving the identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
