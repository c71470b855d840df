/*
 * Builds strings by decoding short key sequences against a static character table. appendStrings
 * calls decodeString once per entry, and again for a separator between entries, and appends each
 * interned result to the caller's builder. decodeString first maps every table character through a
 * reflectively found method. It then gets a shift from seed through a second cached reflective
 * call, reads table characters in reverse key order and subtracts the shift. decodeBytes builds
 * the method names used for those lookups from keyTable, and the static initializer must run
 * initStatics before any decode, because that call sets the table, the seed and both mode flags.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class tryExecuteRunnable {
    private static int counterA;
    private static int counterB;
    private static int seed;
    private static int slotA;
    private static int slotB;
    /**
     * Source table that decodeString indexes by key value plus or minus the offset; when it is
     * null, the per-character mapping pass is skipped.
     */
    private static char[] encodedChars;
    /**
     * Chooses between keyInts (false) and keyChars (true); decodeString only checks it when
     * useByteKeys is false.
     */
    private static boolean useCharKeys;
    /**
     * When true, decodeString reads keyBytes and ignores the other key arrays.
     */
    private static boolean useByteKeys;
    /**
     * Increments that decodeBytes adds to its running byte value after the first byte; a call with
     * length 0 returns before reading any of them.
     */
    public static final byte[] keyTable = {};

    public static final int keyRadix;

    static {
        keyRadix = 115;
        counterA = 0;
        counterB = 1;
        slotA = 0;
        slotB = 1;
        // Must run before the first decode, since decodeString reads encodedChars, seed and both
        // flags that this call sets.
        initStatics();
        int step = slotB + 47;
        slotA = step % 128;
        int parity = step % 2;
    }

    public static final StringBuilder newBuilder() {
        StringBuilder builder = new StringBuilder();
        int step = slotB + 95;
        slotA = step % 128;
        int parity = step % 2;
        return builder;
    }

    /**
     * Appends count decoded entries to builder with a decoded separator between consecutive ones;
     * a count of zero or less appends nothing, and a null builder is rejected by the Kotlin check.
     */
    public static final void appendStrings(StringBuilder builder, int count) {
        int step = slotB + 25;
        slotA = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(builder, "");
        // The ternary comparison is just index < count.
        for (int index = 0; (index < count ? 0 : 1) != 1; index++) {
            byte[] keyBytes = {-127};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, so its sign adds 1 and the
            // offset is 127; with key -127 the decode reads chars[0].
            int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
            Object[] result = new Object[1];
            decodeString(null, keyBytes, offset, null, result);
            // Interning makes repeated entries share one String instance.
            builder.append(((String) result[0]).intern());
            // A separator follows every entry except the last one
            if ((index < count - 1 ? 97 : 81) == 97) {
                int innerStep = slotB + 77;
                slotA = innerStep % 128;
                int innerParity = innerStep % 2;
                byte[] separatorBytes = {-126};
                // getJumpTapTimeout is far below 65536, so the shift yields 0 and the offset is
                // 127; with key -126 the decode reads chars[1].
                int separatorOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                Object[] separator = new Object[1];
                decodeString(null, separatorBytes, separatorOffset, null, separator);
                builder.append(((String) separator[0]).intern());
            }
        }
        int endStep = slotA + 71;
        slotB = endStep % 128;
        int endParity = endStep % 2;
    }

    // Builds a string from the encoded table, picking characters in reverse key order
    private static void decodeString(int[] keyInts, byte[] keyBytes, int offset, char[] keyChars, Object[] result) {
        // Every throwable, including checked causes unwrapped from reflection, is rethrown
        // unchecked through rethrow.
        try {
            DecodeState state = new DecodeState();
            char[] chars = encodedChars;
            if (chars != null) {
                int step = counterA + 115;
                counterB = step % 128;
                int length;
                char[] mapped;
                // Both branches allocate a mapped copy of the same length, so the shared static
                // table is never changed.
                if (step % 2 == 0) {
                    length = chars.length;
                    mapped = new char[length];
                } else {
                    length = chars.length;
                    mapped = new char[length];
                }
                for (int index = 0; index < length; index++) {
                    char c = chars[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The mapping method is resolved once through ReflectionCache.read and
                        // getMethod, then stored under a fixed key so later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            // blue of 0 is 0, and a positive scroll friction and maximum volume
                            // each give sign 1, so these lookup arguments are constant.
                            int classIndex = 20 - Color.blue(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.read(classIndex,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1686))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = charValue;
                }
                // From here on chars is the mapped copy, not encodedChars.
                chars = mapped;
            }
            // The int that the reflective method returns for seed is subtracted from every
            // selected character in all three paths.
            int seedValue = seed;
            int shift;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.read(View.resolveSize(0, 0) + 3,
                            (char) (53770 - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1562);
                    byte lengthArg = (byte) 0;
                    byte positionArg = (byte) lengthArg;
                    Object[] name = new Object[1];
                    // The third argument is 1 here but 0 in the position-advancing lookups, so the
                    // two calls produce different method names.
                    decodeBytes(lengthArg, positionArg, (byte) (positionArg + 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Byte-key path, taken while useByteKeys is true.
            if ((useByteKeys ? 0 : 1) != 1) {
                int step = counterA + 45;
                counterB = step % 128;
                int parity = step % 2;
                state.length = keyBytes.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    // Keys are read last to first, so decoded[0] uses the final key; key plus
                    // offset indexes chars, then the shift is subtracted and the result is
                    // truncated to a char.
                    decoded[state.position] = (char) (chars[keyBytes[state.length - 1 - state.position] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This cache key is shared with the keyChars path, so whichever path runs
                        // first fills the cache for both.
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classIndex = View.MeasureSpec.getSize(0) + 3;
                            char classKey = (char) (44459 - TextUtils.getCapsMode("", 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.read(classIndex, classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1268);
                            byte lengthArg = (byte) 0;
                            byte positionArg = (byte) lengthArg;
                            Object[] name = new Object[1];
                            decodeBytes(lengthArg, positionArg, (byte) positionArg, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        // The reflective call advances state.position
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only when useByteKeys is false: a false useCharKeys selects keyInts here,
            // otherwise keyChars below, and in both the offset is subtracted rather than added.
            if ((useCharKeys ? 1 : 0) != 1) {
                state.length = keyInts.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while ((state.position < state.length ? 0 : 1) != 1) {
                    decoded[state.position] = (char) (chars[keyInts[state.length - 1 - state.position] - offset] - shift);
                    // Unlike the other two paths, this one advances position locally instead of
                    // through the reflective call.
                    state.position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Same reverse-order pick as the int path, using char keys minus offset, with position
            // advanced by the cached reflective method.
            state.length = keyChars.length;
            char[] decoded = new char[state.length];
            state.position = 0;
            while (state.position < state.length) {
                int step = counterA + 41;
                counterB = step % 128;
                int parity = step % 2;
                decoded[state.position] = (char) (chars[keyChars[state.length - 1 - state.position] - offset] - shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44459),
                                1269 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte lengthArg = (byte) 0;
                        byte positionArg = (byte) lengthArg;
                        Object[] name = new Object[1];
                        decodeBytes(lengthArg, positionArg, (byte) positionArg, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Declared as a throw so flow analysis sees the catch block end; rethrow itself always
            // throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Yields a string of length * 4 + 1 bytes: the first is 73 - offset * 8, and each later byte
     * adds the next keyTable entry, starting at index 4 - position * 4. The String constructor
     * with a high byte of 0 maps each byte to one char from 0 to 255.
     */
    private static void decodeBytes(byte length, byte position, int offset, Object[] dest) {
        int value = 73 - offset * 8;
        byte[] key = keyTable;
        int seqKeyPos = 4 - position * 4;
        int size = length * 4 + 1;
        byte[] decoded = new byte[size];
        int limit = size - 1;
        int i;
        // A null table starts from seqKeyPos + limit instead; keyTable is a non-null array, so the
        // else branch is the one used.
        if (key == null) {
            value = seqKeyPos + limit;
            i = 0;
            seqKeyPos++;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            // Returns right after the last slot is written, so with length 0 it writes one byte
            // and never reads key.
            if (i == limit) {
                dest[0] = new String(decoded, 0);
                return;
            }
            i++;
            value += key[seqKeyPos];
            seqKeyPos++;
        }
    }

    /**
     * Sets the decode mode, seed and table that decodeString reads.
     */
    static void initStatics() {
        useByteKeys = true;
        seed = 1750094040;
        useCharKeys = true;
        encodedChars = new char[]{'\u5099', '\u508c'};
    }

    /**
     * The cast to the inferred type parameter makes the compiler treat any throwable as unchecked;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
