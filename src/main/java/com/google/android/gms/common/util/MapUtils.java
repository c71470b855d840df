/*
 * Writes a String-to-String map into a StringBuilder as a JSON-style object: each key and each
 * non-null value goes between double quotes, and a null value is written as the bare word null.
 * The separator between entries is built at run time by decodeChars. decodeChars turns a char
 * array into a String through two methods found by reflection and kept in
 * ReflectionCache.methodCache under integer keys, and decodeToString builds those methods' names
 * from encodedBytes. The static counters stateA, stateB, sequenceA and sequenceB are shared by
 * every call, move on modulo 128, and their parity picks between branches.
 */
package com.google.android.gms.common.util;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import o.CharCipherState;
import o.ReflectionCache;

public class MapUtils {

    /**
     * Appends to sb without clearing it, so text already in the builder stays in front. Keys come
     * in HashMap iteration order, so the order of entries in the output is not fixed.
     */
    public static void writeStringMapToJson(StringBuilder sb, HashMap<String, String> map) {
        boolean first;
        Iterator<String> s;
        // On the first call stateB is 1, so rfd is 96: stateA becomes 96 and the even branch runs,
        // starting with first set so that the first entry gets no separator.
        int rfd = stateB + 95;
        stateA = rfd % 128;
        if (rfd % 2 != 0) {
            sb.append("{");
            s = map.keySet().iterator();
            first = false;
        } else {
            sb.append("{");
            s = map.keySet().iterator();
            first = true;
        }
        while (s.hasNext()) {
            rfd = stateA + 57;
            stateB = rfd % 128;
            String key = s.next();
            // Every entry after the first gets a separator. It is decoded again for each entry,
            // not cached, and is interned before it is appended.
            if (!first) {
                // separator between entries
                char[] separator = {};
                Object[] decoded = new Object[1];
                decodeChars(ViewConfiguration.getMinimumFlingVelocity() >> 16, separator, decoded);
                sb.append(((String) decoded[0]).intern());
                rfd = stateA + 11;
                stateB = rfd % 128;
            }
            // The value is read through map.get for each key, so a key mapped to null reaches the
            // null branch below.
            String value = map.get(key);
            // The key is copied verbatim between quotes, then a colon follows it.
            sb.append("\"").append(key).append("\":");
            // A null value is written unquoted, so it stays distinct from the string "null", which
            // the else branch writes as "null" with quotes.
            if (value == null) {
                rfd = stateB + 83;
                stateA = rfd % 128;
                if (rfd % 2 != 0) {
                    sb.append("null");
                    Object obj = null;
                    obj.hashCode();
                } else {
                    sb.append("null");
                }
            } else {
                sb.append("\"").append(value).append("\"");
            }
            first = false;
        }
        // The closing brace is appended even when no entries were written, so an empty map gives
        // {}.
        sb.append("}");
    }

    /**
     * Step counters shared by all calls and threads, kept below 128 by the modulo at each update.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    public static final byte[] encodedBytes = {};
    public static final int keyBase = 45;
    /**
     * Mixed with a constant before it is passed to CharCipherState.prepare, and passed unmixed to
     * the per-char decoding method.
     */
    private static long seed = -1877581946660806755L;

    /**
     * Puts the decoded String in output[0]. The buffer from prepare starts with four header chars:
     * decoding begins at position 4, and the result holds only chars 4 onward, so a buffer of
     * length L gives a string of L-4 chars. For each position p, the char is XORed with the header
     * char at p % 4. That value goes to the first reflected method together with p-4 and seed, and
     * the char it returns replaces the one at p. This loop never changes state.position itself, so
     * moving forward depends on the second reflected call.
     */
    private static void decodeChars(int seedKey, char[] input, Object[] output) {
        try {
            CharCipherState state = new CharCipherState();
            char[] charBuffer = CharCipherState.prepare(seed ^ 0xf17ac0b275acd111L, input, seedKey);
            state.position = 4;
            while (true) {
                if (state.position >= charBuffer.length) {
                    output[0] = new String(charBuffer, 4, charBuffer.length - 4);
                    return;
                }
                int step = sequenceB + 15;
                sequenceA = step % 128;
                state.offset = state.position - 4;
                int target = state.position;
                long mixed = charBuffer[state.position] ^ charBuffer[state.position % 4];
                long offset = state.offset;
                long currentSeed = seed;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentSeed;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is looked up in the cache first. On a miss, the class is
                    // resolved, its name is built by decodeToString, and the result is stored, so
                    // each key is resolved only once.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(48
                                - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                1510 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeToString(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                charBuffer[target] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int classKey = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                        char classChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(classKey, classChar,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1418);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeToString(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = sequenceB + 9;
                sequenceA = nextStep % 128;
            }
        } catch (Throwable thrown) {
            // Passes any failure, checked ones included, out without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String of 1 - pos*2 bytes. The first byte is the starting value, and each later
     * byte adds the next source byte to the running value. When pos is 0, as at both call sites,
     * length is 1: the loop stores the starting value and returns before reading source. With pos
     * -1, length would be 3, and two source bytes would be read.
     */
    private static void decodeToString(int key, byte b, int pos, Object[] output) {
        int length = 1 - pos * 2;
        int value = b * 4 + 102;
        byte[] source = encodedBytes;
        int index = key * 3 + 4;
        byte[] byteBuffer = new byte[length];
        int written = 0;
        if (source == null) {
            index++;
            value += length;
        }
        while (true) {
            int next = written + 1;
            byteBuffer[written] = (byte) value;
            if (next == length) {
                // The high byte of every char is set to 0, so each byte becomes the low eight bits
                // of one char.
                output[0] = new String(byteBuffer, 0);
                return;
            }
            value = source[index] + value;
            index++;
            written = next;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass out. The return type lets callers write
        // throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
