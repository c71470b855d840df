/*
 * Maps a method name string to one of the IAppUpdater constants, and holds the character and name
 * decoding routines that this lookup uses. read first switches on the string's hash code and then
 * confirms the match with equals against a string built by decodeChars, so a shared hash code
 * alone never selects a constant. decodeChars pairs characters through a square table, using
 * helper methods found by reflection and cached in ReflectionCache, and decodeName builds the
 * method names for those lookups. The static counters are rewritten modulo 128 on many paths and
 * are shared by every call and thread without synchronization.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class unRegisterRule {
    /**
     * Seed for the start and count arguments given to decodeName; the call sites add or subtract
     * small offsets from it, so baseIndex - 1 gives a count of 0.
     */
    public static final int baseIndex = 1;
    /**
     * The two counters are rewritten in turn by decodeChars, each result reduced modulo 128 so
     * both stay within 0 to 127; the parity of sCounterB + 91 decides whether pair decoding starts
     * at index 0 or 1.
     */
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    /**
     * Passed through the same reflective helper as the table characters, and the returned char
     * becomes gridSize, the row width of the square table.
     */
    private static char keyChar = '\ub739';

    /**
     * Source of the deltas for decodeName: each byte after the first is the previous value minus
     * the next entry read from here.
     */
    public static final byte[] nameData = {};

    /**
     * Lookup table indexed as row * gridSize + column; decodeChars maps each entry into a fresh
     * array before use and leaves this field unchanged.
     */
    private static char[] charTable = {};
    /**
     * Counter pair advanced modulo 128 in read after some successful matches.
     */
    private static int tokenOffset = 0;
    private static int readIndex = 1;

    /**
     * Each matching case computes its decode arguments from platform calls at call time, so the
     * comparison string is rebuilt on every call rather than stored.
     */
    public static final IAppUpdater read(String methodName) {
        if (methodName != null) {
            int hashCode = methodName.hashCode();
            // Hash 82827 is handled outside the switch in the else branch, and every other
            // recognized hash goes to a case below.
            if (hashCode != 82827) {
                switch (hashCode) {
                    case -2045265010: {
                        byte shift = (byte) (70 - Gravity.getAbsoluteGravity(0, 0));
                        char[] chars = {};
                        int size = 12 - View.combineMeasuredStates(0, 0);
                        Object[] decoded = new Object[1];
                        decodeChars(shift, chars, size, decoded);
                        // equals compares content, which guards against another string that only
                        // shares the hash code.
                        if (methodName.equals(((String) decoded[0]).intern())) {
                            int step = tokenOffset + 9;
                            readIndex = step % 128;
                            if (step % 2 != 0) {
                                return IAppUpdater.RemoteActionCompatParcelizer;
                            }
                            IAppUpdater updater = IAppUpdater.RemoteActionCompatParcelizer;
                            // only reached for an even step; throws NullPointerException
                            int unused = ((Object[]) null).length;
                            return updater;
                        }
                        break;
                    }
                    case 974553102: {
                        byte shift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3);
                        char[] chars = {};
                        int size = TextUtils.indexOf("", "", 0, 0) + 9;
                        Object[] decoded = new Object[1];
                        decodeChars(shift, chars, size, decoded);
                        if (methodName.equals(((String) decoded[0]).intern())) {
                            readIndex = (tokenOffset + 7) % 128;
                            return IAppUpdater.MediaBrowserCompat$CustomActionResultReceiver;
                        }
                        break;
                    }
                    case 1730280401: {
                        byte shift = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 82);
                        char[] chars = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] decoded = new Object[1];
                        // The length is Long.signum of the elapsed realtime plus 14, so it is 15
                        // once the clock is positive and 14 if it reads zero.
                        decodeChars(shift, chars, Long.signum(elapsedRealtime) + 14, decoded);
                        if (methodName.equals(((String) decoded[0]).intern())) {
                            return IAppUpdater.write;
                        }
                        break;
                    }
                    case 1986664116: {
                        byte shift = (byte) (Long.signum(android.os.Process.getElapsedCpuTime()) + 39);
                        char[] chars = {};
                        int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
                        Object[] decoded = new Object[1];
                        decodeChars(shift, chars, size, decoded);
                        if (methodName.equals(((String) decoded[0]).intern())) {
                            IAppUpdater updater = IAppUpdater.IconCompatParcelizer;
                            readIndex = (tokenOffset + 63) % 128;
                            return updater;
                        }
                        break;
                    }
                    case 2023960877: {
                        byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 103);
                        char[] chars = {};
                        int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                        Object[] decoded = new Object[1];
                        decodeChars(shift, chars, size, decoded);
                        if (methodName.equals(((String) decoded[0]).intern())) {
                            return IAppUpdater.read;
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else {
                byte shift = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 7);
                char[] chars = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decoded = new Object[1];
                // As above, the length is 3 when uptime is positive and 2 if it is zero.
                decodeChars(shift, chars, Long.signum(uptimeMillis) + 2, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    return IAppUpdater.MediaBrowserCompat$SearchResultReceiver;
                }
            }
        }
        // Fallback for null input, for unknown hashes and for hash matches whose decoded string
        // differs.
        return IAppUpdater.MediaDescriptionCompat;
    }

    // Decodes character pairs through a square lookup table, then applies a final xor mask.
    private static void decodeChars(byte shift, char[] input, int length, Object[] out) {
        // Any throwable, including checked ones coming out of reflection, reaches the outer catch
        // and is rethrown unchanged through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] table = charTable;
            // When charTable is non-null, each character is replaced by the helper's result in a
            // new array, so the static field itself is never modified.
            if (table != null) {
                char[] decodedTable = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    char encoded = table[i];
                    try {
                        Object[] methodArgs = {(int) encoded};
                        // This cache key is shared with the keyChar lookup below, so whichever
                        // lookup runs first fills the cache and later calls skip resolving the
                        // class and the name.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3, (char) (44459 - Color.argb(0, 0, 0, 0)), 1269 - Color.argb(0, 0, 0, 0));
                            byte nameStart = (byte) baseIndex;
                            byte nameCount = (byte) (nameStart - 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameCount, nameCount, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        decodedTable[i] = ((Character) ((Method) method).invoke(null, methodArgs)).charValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // helper's own exception instead.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                table = decodedTable;
            }
            char c = keyChar;
            char gridSize;
            try {
                Object[] methodArgs = {(int) c};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 2, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460), (ViewConfiguration.getPressedStateDuration() >> 16) + 1269);
                    byte nameStart = (byte) baseIndex;
                    byte nameCount = (byte) (nameStart - 1);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameCount, nameCount, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                // gridSize sets both the row * gridSize + column indexing and the modulus for
                // column wrap-around below.
                gridSize = ((Character) ((Method) method).invoke(null, methodArgs)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            int end;
            // An odd length leaves the last character without a partner, so it is only shifted
            // back by shift and the pair loop stops before it; length 9 gives end 8 and pairs 0-1
            // through 6-7.
            if (length % 2 != 0) {
                end = length - 1;
                result[end] = (char) (input[end] - shift);
            } else {
                end = length;
            }
            if (end > 1) {
                int step = sCounterB + 91;
                sCounterA = step % 128;
                // Depending on the parity of sCounterB + 91, pairing starts at index 0 or at index
                // 1, and a start of 1 moves every pair one position along.
                state.index = step % 2 != 0 ? 1 : 0;
                while (state.index < end) {
                    sCounterB = (sCounterA + 73) % 128;
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Identical characters in a pair bypass the table and are each shifted back by
                    // shift.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int firstColumn;
                        try {
                            // The helper receives the shared CipherState several times along with
                            // gridSize and returns an int that is compared with state.column2; the
                            // row and column fields read below are set only by these helpers,
                            // never in this method.
                            Object[] methodArgs = new Object[]{state, state, (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize, state};
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(43 - View.getDefaultSize(0, 0), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50484), TextUtils.getCapsMode("", 0, 0) + 320);
                                byte nameStart = (byte) (baseIndex - 1);
                                byte nameCount = nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameCount, nameCount, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            firstColumn = ((Integer) ((Method) method).invoke(null, methodArgs)).intValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Equal-column case: a second helper returns the table index for the first
                        // character, while the second character is read directly from row2 and
                        // column2.
                        if (firstColumn == state.column2) {
                            sCounterB = (sCounterA + 97) % 128;
                            int firstIndex;
                            try {
                                Object[] methodArgs = new Object[]{state, state, (int) gridSize, (int) gridSize, state, state, (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 3, (char) (12495 - View.getDefaultSize(0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 1578);
                                    byte nameStart = (byte) (baseIndex + 2);
                                    byte nameCount = (byte) (nameStart - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameCount, nameCount, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = ((Integer) ((Method) method).invoke(null, methodArgs)).intValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            cArrSet(result, state.index, table[firstIndex]);
                            result[state.index + 1] = table[(state.row2 * gridSize) + state.column2];
                        } else if (state.row1 != state.row2) {
                            result[state.index] = table[(state.row1 * gridSize) + state.column2];
                            result[state.index + 1] = table[(state.row2 * gridSize) + state.column1];
                        } else {
                            // Same row: both columns move one step left with wrap-around, and
                            // adding gridSize before subtracting keeps the value non-negative, so
                            // column 0 with gridSize 5 becomes (0 + 5 - 1) % 5 = 4.
                            state.column1 = ((state.column1 + gridSize) - 1) % gridSize;
                            state.column2 = ((state.column2 + gridSize) - 1) % gridSize;
                            result[state.index] = table[(state.row1 * gridSize) + state.column1];
                            result[state.index + 1] = table[(state.row2 * gridSize) + state.column2];
                        }
                    }
                    // Advances by a full pair; with a start of 0 and an even end, state.index + 1
                    // always stays below end.
                    state.index += 2;
                }
            }
            int i = 0;
            // The final pass xors every character with the fixed mask 13722, including the odd
            // trailing one.
            while (i < length) {
                sCounterA = (sCounterB + 33) % 128;
                result[i] = (char) (result[i] ^ 13722);
                i++;
                sCounterB = (sCounterA + 65) % 128;
            }
            // The caller reads the resulting String from out[0].
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Plain array store, used for the first character of the equal-column case.
     */
    private static void cArrSet(char[] target, int index, char value) {
        target[index] = value;
    }

    /**
     * Builds a string of count * 4 + 1 bytes: the first byte is 110 - start, and each later byte
     * subtracts nameData[sourceIndex] from the previous one, with sourceIndex starting at 3 -
     * offset * 2 and increased before each read.
     */
    private static void decodeName(byte start, byte count, byte offset, Object[] out) {
        // With count 0 the length is 1, so the loop stores only the starting value and returns
        // before reading nameData.
        int length = count * 4 + 1;
        byte[] encoded = nameData;
        int value = 110 - start;
        int sourceIndex = 3 - offset * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (encoded == null) {
            value -= last;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each char holds just the low eight bits of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            sourceIndex++;
            value -= encoded[sourceIndex];
            position++;
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked throwable escape without a throws
     * clause; the RuntimeException return type allows callers to write throw sneakyThrow(th), but
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
