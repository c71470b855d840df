/*
 * Builds a ConfigAction of type CUSTOM whose value string is decoded by decodeText. decodeText
 * first maps each entry of the charData table through a method looked up by reflection, then gets
 * a key from a second reflective call on seedValue. It then reads indices in reverse from
 * whichever of its three input arrays the flags select, turning each into a table entry minus that
 * key. Reflective methods are looked up on first use and kept in ReflectionCache.methodCache under
 * fixed integer keys, with their names built by decodeLiteral. The static counters are shared by
 * all calls and each update keeps them in 0..127.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigAction;

import java.lang.reflect.Method;

/**
 * Builds the custom configuration action whose value is decoded from an encoded character table.
 */
public final class CustomConfigActionFactory {
    /**
     * Serves both as the byte input that buildAction passes to decodeText and as the delta source
     * that decodeLiteral reads.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 61;
    /**
     * These counters are reassigned as (other counter + constant) % 128, so they stay in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    /**
     * flagA and flagB choose which input array decodeText reads from.
     */
    private static boolean flagA = true;
    private static int seedValue = 1750093890;
    private static boolean flagB = true;
    /**
     * Lookup table indexed by the decoded positions; if it is non-null, it is remapped entry by
     * entry before use.
     */
    private static char[] charData = {};

    public static ConfigAction buildAction() {
        ConfigAction action = new app.ConfigActionImpl();
        action.setType(ConfigAction.ActionType.CUSTOM);
        byte[] byData = EMPTY_BYTES;
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so offset is 127.
        int offset = 128 + ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        // intData and charKeys are null here, so this call depends on flagA being true, which
        // routes decodeText to the byData branch.
        decodeText(null, byData, offset, null, out);
        action.setValue(((String) out[0]).intern());
        int firstLimiter = 59;
        // Example: with counterD at 1, parity is 120 and counterC becomes 120; that value is even,
        // so the ternary yields firstLimiter and the action is returned normally.
        int parity = counterD + 119;
        counterC = parity % 128;
        if ((parity % 2 != 0 ? 85 : firstLimiter) != firstLimiter) {
            try {
                // deliberately dereferences null
                int length = ((Object[]) null).length;
                return action;
            } catch (Throwable th) {
                throw th;
            }
        }
        return action;
    }

    /**
     * Decodes the indices in one of the given arrays through the character table and stores the result in out[0].
     */
    private static void decodeText(int[] intData, byte[] byData, int offset, char[] charKeys, Object[] out) {
        try {
            // Holds the loop index and length, so the reflective advance method can move the index
            // forward.
            DecodeState state = new DecodeState();
            char[] newChars = charData;
            // A null table skips the remapping and is used as it is.
            if ((newChars != null ? 1 : 0) == 1) {
                int seq = sequenceA + 47;
                sequenceB = seq % 128;
                int parity = seq % 2;
                int length = newChars.length;
                char[] mapped = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    char source = newChars[idx];
                    char mappedChar;
                    try {
                        Object[] args = {(int) source};
                        // Cache miss triggers a one-time lookup; later calls reuse the stored
                        // Method.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            int classIndex = 20 - KeyEvent.normalizeMetaState(0);
                            char classKey = (char) Color.green(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[idx] = mappedChar;
                }
                newChars = mapped;
            }
            // acc is the key subtracted from every table character below.
            int seed = seedValue;
            int acc;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 4;
                    char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 53771);
                    float minVolume = AudioTrack.getMinVolume();
                    Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1562);
                    byte low = (byte) 0;
                    byte high = (byte) low;
                    Object[] name = new Object[1];
                    decodeLiteral(low, high, (byte) high, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                acc = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // flagA true selects the byData branch; otherwise flagB picks charKeys over intData.
            if ((flagA ? 25 : 54) != 25) {
                if (flagB) {
                    state.length = charKeys.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Output is filled front to back from the keys read back to front:
                        // decoded[i] = table[keys[len-1-i] - offset] - acc.
                        decoded[state.index] = (char) (newChars[charKeys[state.length - 1 - state.index] - offset] - acc);
                        try {
                            // advances state.index
                            Object[] args = new Object[2];
                            // The same state is passed as both arguments, and this call is the
                            // only thing moving state.index forward, so the loop ends only through
                            // it.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0', 0) + 4;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 44458), 1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeLiteral(low, high, (byte) (high - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // This branch advances the index itself instead of calling the reflective method.
                state.length = intData.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                int seq = sequenceB + 67;
                sequenceA = seq % 128;
                int parity = seq % 2;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (newChars[intData[state.length - 1 - state.index] - offset] - acc);
                    state.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Unlike the other branches, offset is added, so a signed byte from -127 to 127 maps
            // to table positions 0 to 254 when offset is 127.
            state.length = byData.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            // Equivalent to state.index < state.length.
            while ((state.index < state.length ? 0 : 1) != 1) {
                // Example: with three bytes, decoded[0] uses byData[2] + offset, and decoded[2]
                // uses byData[0] + offset.
                decoded[state.index] = (char) (newChars[byData[state.length - 1 - state.index] + offset] - acc);
                try {
                    // advances state.index
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        int classIndex = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (44460 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                KeyEvent.keyCodeFromString("") + 1269);
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeLiteral(low, high, (byte) (high - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String result = new String(decoded);
            int parity;
            try {
                // Keeps sequenceB in 0..127 and takes the parity of the sum.
                int seq = sequenceA + 89;
                sequenceB = seq % 128;
                parity = seq % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity == 0) {
                try {
                    // deliberately dereferences null
                    int length = ((Object[]) null).length;
                    out[0] = result;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // Passes any Throwable, including checked ones, to the caller without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short string from the running sum of EMPTY_BYTES entries and stores it in out[0].
     */
    private static void decodeLiteral(short index, int seed, byte length, Object[] out) {
        // Output byte count is 1 - 3*length, so only length 0 gives a single byte.
        int size = 1 - length * 3;
        // Start position in EMPTY_BYTES for the deltas is 4 - 3*index.
        int pos = 4 - index * 3;
        // First output byte is seed*8 + 65; each later byte adds the next delta from src to the
        // running sum.
        int acc = seed * 8 + 65;
        byte[] src = EMPTY_BYTES;
        byte[] dest = new byte[size];
        int last = size - 1;
        int written;
        // A null source shifts the starting sum by last and the start position by one.
        if (src == null) {
            acc += last;
            pos++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            dest[written] = (byte) acc;
            // Returning as soon as the last slot is written means src is read only size - 1 times.
            if (written == last) {
                // This String constructor sets each char to the unsigned byte value with a zero
                // high byte.
                out[0] = new String(dest, 0);
                return;
            }
            byte delta = src[pos];
            written++;
            acc += delta;
            pos++;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked Throwable; the declared
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
