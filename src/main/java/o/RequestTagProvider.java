/*
 * Supplies the SQL text for a Room shared statement by rebuilding it from scrambled characters
 * instead of holding it as a plain literal. createQuery hands decodeText an offset and a char
 * array. decodeText unscrambles the array by resolving two helper methods reflectively, caching
 * them in ReflectionCache.methodCache under fixed integer keys, and invoking them once per
 * character. Static counters are updated modulo 128 on every call and are shared by all instances.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RequestTagProvider extends SharedSQLiteStatement {
    private static int callCounter = 0;
    /**
     * Mixed with a constant before the first transform, and passed unchanged to the per-character
     * helper as its third argument.
     */
    private static long xorKey = 7004349871982528942L;
    private static int lastCallIndex = 1;
    private static int writeIndex = 1;
    private static int writeCounter = 0;
    /**
     * Kept as given; no method shown here reads it.
     */
    private unAvaliableRequest owner;

    RequestTagProvider(unAvaliableRequest mRedirectHandler, RoomDatabase networking) {
        super(networking);
        try {
            this.owner = mRedirectHandler;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String createQuery() {
        // With writeCounter at 0, step is 65, which is odd, so the condition is true and the first
        // branch runs.
        int step = writeCounter + 65;
        writeIndex = step % 128;
        Object result;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // TextUtils.indexOf of an empty string in an empty string is 0, so the offset here is
            // 1.
            int offset = 1 - TextUtils.indexOf("", "");
            char[] chars = {};
            Object[] out = new Object[1];
            decodeText(offset, chars, out);
            result = out[0];
        } else {
            int offset = 0 / TextUtils.indexOf("", "");
            char[] chars = {};
            Object[] out = new Object[1];
            decodeText(offset, chars, out);
            result = out[0];
        }
        // Interning returns one canonical String instance for equal decoded texts.
        String s = ((String) result).intern();
        // With writeCounter at 0, next is 33, which is odd, so the ternary yields 26 and the
        // method returns s.
        int next = writeCounter + 33;
        writeIndex = next % 128;
        if ((next % 2 == 0 ? 62 : 26) != 62) {
            return s;
        }
        try {
            ((RequestTagProvider) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Restores a string from scrambled characters; the helper methods are looked up reflectively once and cached.
    private static void decodeText(int offset, char[] input, Object[] out) {
        try {
            monitorTimeout timeout = new monitorTimeout();
            // Transforms the input before any per-character decoding; the loop below works only on
            // this returned array.
            char[] chars = monitorTimeout.transform(xorKey ^ 0xf17ac0b275acd111L, input, offset);
            // The first four characters act as a key block: each later character is XORed with one
            // of them and they are dropped from the result.
            timeout.read = 4;
            // This method sets timeout.read only to 4 above, so the loop ends only once the cached
            // advance call moves it to chars.length or beyond.
            while ((timeout.read < chars.length ? 0 : 1) != 1) {
                int step = callCounter + 93;
                lastCallIndex = step % 128;
                int parity = step % 2;
                int position;
                try {
                    position = timeout.read;
                } catch (Exception e) {
                    throw e;
                }
                Throwable failure;
                Exception error;
                resolve: {
                    int target;
                    Object[] args;
                    Object method;
                    try {
                        timeout.offset = position - 4;
                        target = timeout.read;
                        // For example, at position 6 the character is XORed with the one at index
                        // 2.
                        long value = chars[timeout.read] ^ chars[timeout.read % 4];
                        long relative = timeout.offset;
                        long key = xorKey;
                        try {
                            args = new Object[3];
                            args[2] = key;
                            args[1] = relative;
                            args[0] = value;
                            method = ReflectionCache.methodCache.get(-1162548397);
                        } catch (Throwable e) {
                            failure = e;
                            break resolve;
                        }
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    char decoded;
                    try {
                        // Resolves the method only on the first miss; later calls reuse the cached
                        // Method under the same key.
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.read((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 48,
                                    (char) TextUtils.indexOf("", "", 0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 1511);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // With all three arguments 0, decodeMethodName returns a one-character
                            // name.
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1162548397, method);
                        }
                        // Passes the XORed value, the offset relative to the key block and the raw
                        // xorKey; the helper returns the decoded char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break resolve;
                    }
                    try {
                        chars[target] = decoded;
                        try {
                            Object[] pair = new Object[2];
                            pair[1] = timeout;
                            pair[0] = timeout;
                            // Invoked with the shared monitorTimeout object in both argument
                            // slots; it is resolved and cached in the same way as the decoder.
                            Object advance = ReflectionCache.methodCache.get(1319151859);
                            if (advance == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int typeId = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2;
                                char marker = (char) TextUtils.indexOf("", "", 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.read(typeId, marker,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1418);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                advance = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1319151859, advance);
                            }
                            ((Method) advance).invoke(null, pair);
                        } catch (Throwable e) {
                            // Reflective calls wrap failures, so the underlying cause is thrown
                            // when one exists.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int next = callCounter + 55;
                    lastCallIndex = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Reached only by breaking out of the resolve block, which rethrows the helper's
                // cause, or the failure itself if there is none.
                try {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Exception e) {
                    error = e;
                }
                throw error;
            }
            // Drops the four key characters, so an array of length n yields n - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Lets checked exceptions from reflection leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of length * 2 + 1 bytes, starting from 106 - seed * 4 and subtracting
     * successive table entries.
     */
    private static void decodeMethodName(short seed, int index, byte length, Object[] out) {
        // For length 0 the buffer holds a single byte, so the loop ends on its first pass without
        // reading the table.
        int size = length * 2 + 1;
        int cursor = 3 - index * 2;
        int value = 106 - seed * 4;
        byte[] table = EMPTY_DATA;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int pos;
        // EMPTY_DATA is never null, so the else branch always runs and value is used unadjusted.
        if (table == null) {
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) value;
            cursor++;
            if (pos == last) {
                // The high-byte constructor maps each byte to a char with high byte 0.
                out[0] = new String(buffer, 0);
                return;
            }
            // The table is read only once more than one byte is needed.
            byte delta = table[cursor];
            pos++;
            value = -delta + value;
        }
    }

    public static final byte[] EMPTY_DATA = new byte[]{};
    public static final int MAGIC_SEED = 38;

    /**
     * The unchecked cast to T lets a checked Throwable escape without being wrapped; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * Exposes Object's identity-based hashCode through this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
