/*
 * Holds either an enabled flag with a ResultCallback or a text string, read through getters that
 * also step static counters. toString fills a format pattern with all three fields; the pattern
 * comes from decode, which runs each pair of chars through 16 mixing rounds whose steps are static
 * methods found by reflection, named via decodeName and cached in ReflectionCache.methodCache.
 * Failures in decoding are rethrown unwrapped and unchecked through sneakyThrow.
 */
package o;

import app.ResultCallback;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class RequestWrapper {
    /**
     * Serves as the adjustment table in decodeName.
     */
    public static final byte[] emptyBytes = {};
    public static final int seed;
    /**
     * Each update takes a non-negative sum modulo 128, so these counters stay within 0 to 127.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int accessTick;
    private static int accessTock;
    /**
     * The round keys are XORed with a fixed long and narrowed to a char inside the mixing formula;
     * the mix keys pass straight to the reflected method.
     */
    private static char leftRoundKey;
    private static char rightRoundKey;
    private static char rightMixKey;
    private static char leftMixKey;
    /**
     * The callback constructor leaves text null, and the text constructor forces enabled false and
     * leaves callback null.
     */
    private final boolean enabled;
    private ResultCallback callback;
    private String text;

    static {
        seed = 77;
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        leftRoundKey = '\uc0e7';
        rightRoundKey = '\u1fee';
        rightMixKey = '\ufcd1';
        leftMixKey = '\u66ea';
    }

    public RequestWrapper(boolean enabled, ResultCallback callbackObject) {
        this.enabled = enabled;
        callback = callbackObject;
    }

    public RequestWrapper(String text) {
        this.enabled = false;
        this.text = text;
    }

    public final boolean isEnabled() {
        int tick = accessTick + 105;
        accessTock = tick % 128;
        boolean z2 = enabled;
        int tock = accessTock + 73;
        accessTick = tock % 128;
        if (tock % 2 != 0) {
            ((RequestWrapper) null).superHashCode();
            return z2;
        }
        return z2;
    }

    /**
     * The counter updates around the read leave the returned callback untouched.
     */
    public final ResultCallback getCallback() {
        int tick = accessTick + 15;
        accessTock = tick % 128;
        ResultCallback resultCallback = callback;
        int tock = accessTock + 91;
        accessTick = tock % 128;
        return resultCallback;
    }

    public final String getText() {
        int tick = accessTick + 69;
        accessTock = tick % 128;
        String retVal = text;
        if (tick % 2 == 0) {
            int i = 58 / 0;
        }
        int tock = accessTock + 111;
        accessTick = tock % 128;
        return retVal;
    }

    @Override
    public String toString() {
        int tick = accessTick + 11;
        accessTock = tick % 128;
        Object[] objects = new Object[3];
        objects[0] = Boolean.valueOf(enabled);
        objects[1] = callback;
        objects[2] = text;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Adds the sign of the zoom controls timeout to 63, so a positive timeout gives 64, zero
        // gives 63 and a negative one 62; this becomes the length of the decoded string.
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 63;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(length, encoded, decoded);
        // The decoded pattern is interned and filled with enabled, callback and text in that
        // order.
        String expVal = String.format(((String) decoded[0]).intern(), objects);
        int tock = accessTick + 11;
        accessTock = tock % 128;
        if (tock % 2 == 0) {
            int o = ((Object[]) null).length;
            return expVal;
        }
        return expVal;
    }

    // Deciphers the string two chars at a time in 16 rounds; the mixing steps are
    // resolved by reflection and cached.
    private static void decode(int length, char[] encoded, Object[] out) {
        // Any throwable from decoding, including checked ones from reflection, leaves through
        // sneakyThrow unchanged.
        try {
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Reads chars in pairs, so encoded needs an even length for the second read to stay in
            // bounds.
            while (cursor.position < encoded.length) {
                int tick = decodeTick + 93;
                decodeTock = tick % 128;
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16 * 40503
                // = -589824 after the sixteenth.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int tock = decodeTock + 59;
                    decodeTick = tock % 128;
                    char right = pair[1];
                    // mixed is (left + sum) XOR ((left << 4) + narrowed key), because + binds
                    // tighter than ^; with left >>> 5 and the mix key it goes to the reflected
                    // method, whose char result replaces the right half.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (leftRoundKey ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char mixKey = leftMixKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The lookup happens once: after a method is stored under this key the
                        // loadClass and getMethod path is skipped.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (40748 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    Color.argb(0, 0, 0, 0) + 1565);
                            // The method name comes from decodeName, and the method must be static
                            // and take four ints, since invoke passes a null receiver.
                            byte nameSeed = (byte) (seed & 3);
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The result is unboxed as a Character, so the reflected method must
                        // return a char.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the called method; rethrowing the
                        // cause surfaces the original exception, and one with no cause is rethrown
                        // as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char left = pair[0];
                    // The same formula with the new right half and the other key pair produces the
                    // new left half.
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (rightRoundKey ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char mixKey2 = rightMixKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        // This shares the cache key of the first step, which always runs earlier
                        // in the same round, so once that step has cached a method this lookup
                        // reuses it.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int classIndex = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char classKey = (char) (40748 - View.resolveSizeAndState(0, 0, 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1565 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte nameSeed = (byte) (seed & 3);
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                    round++;
                    int tick2 = decodeTick + 95;
                    decodeTock = tick2 % 128;
                }
                result[cursor.position] = pair[0];
                result[cursor.position + 1] = pair[1];
                // No other statement changes cursor.position, so this reflected call, which
                // receives the cursor as both arguments, must advance it past the pair for the
                // loop to end.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 22;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                Color.alpha(0) + 1603);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                        // This method must be static and accept two Objects.
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            // Only the first length chars of result become the string, so length must not exceed
            // encoded.length.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(int start, byte lengthSeed, int offsetSeed, Object[] out) {
        // Builds length = 1 - 3 * lengthSeed bytes: the first is start + 114 and each later one
        // subtracts table[index] from the previous, with index starting at 4 - 3 * offsetSeed.
        int length = 1 - lengthSeed * 3;
        int value = start + 114;
        int index = 4 - offsetSeed * 3;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts the 0 in each char's high byte, so each
                // char equals its byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
            index++;
            position = next;
        }
    }

    /**
     * The cast to T is erased, so it never fails and the throwable, checked or not, propagates
     * without a throws clause; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
