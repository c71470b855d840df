/*
 * Supplies failure extras as a two-entry map whose keys and values are all built by decode. Each
 * string is a slice of the shared encodedChars table, given by a start index and a length, and is
 * combined with a mask. decode makes two passes: the first turns each table char into a long
 * through two methods found by reflection and then calls a third to move the shared IndexHolder
 * forward; the second narrows the longs to chars. Reflected methods are kept in
 * ReflectionCache.methodCache under integer keys, and decodeName builds their names. The static
 * counters move forward modulo 128 as a side effect.
 */
package core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;
import o.IndexHolder;
import o.ReflectionCache;

public final class WebviewErrorHandler implements FailureExtrasProvider {
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * Loop counters that decode moves forward modulo 128, so they stay within 0..127.
     */
    private static int loopState;
    private static int loopToggle;
    /**
     * Counters that buildExtras moves forward once per call.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * Passed to the per-char combining method together with the char index and the mask.
     */
    private static long cipherKey;
    /**
     * A shared source table; each string decode builds reads encodedChars[start .. start + length
     * - 1].
     */
    private static char[] encodedChars;

    static {
        NAME_SEED = 162;
        loopState = 0;
        loopToggle = 1;
        flowState = 0;
        flowToggle = 1;
        cipherKey = 3642169035575914898L;
        encodedChars = new char[]{};
    }

    @Override // core.FailureExtrasProvider
    public final Map<String, String> buildExtras() {
        Pair[] extras = new Pair[2];
        // TextUtils.indexOf("", "") is 0, so the first key is 5 chars long.
        int firstKeyLength = TextUtils.indexOf("", "") + 5;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Equals 1 minus the signum of the process CPU time, so a positive CPU time gives a start
        // of 0.
        int firstKeyStart = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // resolveSize(0, 0) with an unspecified measure spec returns 0, so the mask is 0.
        char firstKeyMask = (char) View.resolveSize(0, 0);
        Object[] firstKeyOut = new Object[1];
        decode(firstKeyLength, firstKeyStart, firstKeyMask, firstKeyOut);
        String firstKey = ((String) firstKeyOut[0]).intern();
        int firstValueLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        int firstValueStart = 5 - (android.os.Process.myPid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The elapsed time since boot is positive, so the mask is 56834 - 1.
        char firstValueMask = (char) (56834 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] firstValueOut = new Object[1];
        decode(firstValueLength, firstValueStart, firstValueMask, firstValueOut);
        String firstValue = ((String) firstValueOut[0]).intern();
        // Each Pair joins the string just decoded as the key with the next one as the value; the
        // order of the decode calls decides which is which.
        extras[0] = new Pair<>(firstKey, firstValue);
        int secondKeyLength = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // getCapsMode with no requested modes returns 0, so the second key starts at index 10.
        int secondKeyStart = TextUtils.getCapsMode("", 0, 0) + 10;
        char secondKeyMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] secondKeyOut = new Object[1];
        decode(secondKeyLength, secondKeyStart, secondKeyMask, secondKeyOut);
        String secondKey = ((String) secondKeyOut[0]).intern();
        int secondValueLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // The second value starts at index 16; indexOf("", "") adds 0.
        int secondValueStart = TextUtils.indexOf("", "") + 16;
        char secondValueMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] secondValueOut = new Object[1];
        decode(secondValueLength, secondValueStart, secondValueMask, secondValueOut);
        String secondValue = ((String) secondValueOut[0]).intern();
        extras[1] = new Pair<>(secondKey, secondValue);
        // mapOf keeps the insertion order of the pairs, and if the two keys are the same the later
        // pair's value wins.
        Map map = MapsKt.mapOf(extras);
        // Moves the counter forward once per call; the parity is computed but not used.
        int step = flowToggle + 109;
        flowState = step % 128;
        int parity = step % 2;
        return map;
    }

    // Decodes length chars of the encoded table, starting at start, into out[0].
    private static void decode(int length, int start, char mask, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // Holds the intermediate longs so that the second pass can narrow them to chars after
            // every value is computed.
            long[] values = new long[length];
            // The holder's index is the shared cursor that both passes reset to 0 and that the
            // reflected advance method moves forward.
            holder.index = 0;
            int step = loopToggle + 41;
            loopState = step % 128;
            int parity = step % 2;
            while ((holder.index < length ? 1 : 0) != 0) {
                try {
                    int innerStep = loopState + 57;
                    loopToggle = innerStep % 128;
                    int innerParity = innerStep % 2;
                } catch (Exception e) {
                    throw e;
                }
                int position = holder.index;
                // A slice that runs past the end of encodedChars throws
                // ArrayIndexOutOfBoundsException at this point.
                char encoded = encodedChars[start + holder.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Looks up the cache first; on a miss the class is resolved, the method is
                    // found by its decodeName name and the result is stored for reuse.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        int classIndex = 3 - View.resolveSizeAndState(0, 0, 0);
                        char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1570);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps an InvocationTargetException so the target's own exception reaches
                    // the caller; anything without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = holder.index;
                long key = WebviewErrorHandler.cipherKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    // Passes the mapped char, its position in the slice, cipherKey and the mask
                    // widened to an int.
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 3, (char) (10171 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                TextUtils.getTrimmedLength("") + 1272);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the result at the position saved before the reflective calls.
                values[position] = result;
                try {
                    Object[] args = new Object[2];
                    // The advance method receives the holder twice; nothing else in this loop
                    // changes holder.index, so the loop ends only if this call moves it forward.
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolveClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 25,
                                (char) (26878 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int tailStep = loopState + 117;
                    loopToggle = tailStep % 128;
                    int tailParity = tailStep % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
            char[] chars = new char[length];
            // Resets the cursor so that the copy pass starts again at the first value.
            holder.index = 0;
            while (true) {
                if ((holder.index < length ? 1 : 0) != 1) {
                    // Once every position is filled, the chars become the result through out[0].
                    out[0] = new String(chars);
                    return;
                }
                int copyStep = loopState + 25;
                loopToggle = copyStep % 128;
                // The parity of loopState + 25 picks the branch, but both branches copy
                // values[index] into chars the same way and call the same advance method.
                if ((copyStep % 2 == 0 ? 0 : 1) != 0) {
                    // The cast to char keeps only the low 16 bits of each computed long.
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("")
                                    + 26, (char) (TextUtils.indexOf("", '0') + 26879),
                                    1811 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(26
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (26878 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Sends any checked throwable on to the caller without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table.
    private static void decodeName(byte base, int count, short start, Object[] out) {
        // The first byte is 121 - start * 2; a start of 0 gives 121 and a start of 1 gives 119.
        int current = 121 - start * 2;
        // The length is 1 - count * 2: a count of 0 gives one byte and a count of -2 gives five.
        int length = 1 - count * 2;
        // The cursor into NAME_TABLE starts at 4 - base * 4, which is 4 for base 0.
        int cursor = 4 - base * 4;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // A null table moves the cursor forward by one and adds its old value to the first byte.
        if (table == null) {
            int nextCursor = cursor;
            nextCursor++;
            index = 0;
            current = cursor + current;
            cursor = nextCursor;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            // Returns right after writing the last byte, so a one-byte name never touches the
            // table.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Reads before moving the cursor, unlike the subtracting variant, so with base 0 the
            // first delta is table[4].
            byte delta = table[cursor];
            cursor++;
            index = nextIndex;
            // Each next byte is the previous value plus the table delta.
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets the original throwable propagate while callers keep a throw
        // statement.
        throw (T) thrown;
    }
}
