/*
 * Supplies the SQL text for a Room shared statement: createQuery builds the string at run time by
 * calling decode and interns it. decode adds an offset to each input char, passes the sum with
 * decodeKey through a reflectively loaded static method, moves its position forward through a
 * second reflected helper, and then optionally rotates and reverses the result. Both reflected
 * methods are looked up once and kept in ReflectionCache.methodCache under fixed integer keys;
 * decodeName builds the second method's name from encodedBytes. The static counters are shared by
 * every instance and call.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class NameResolver extends SharedSQLiteStatement {

    private unAvaliableRequest owner;

    NameResolver(unAvaliableRequest owner, RoomDatabase connection) {
        super(connection);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // queryFlowBase is only set in the static initialiser, so step is always 1 + 29 = 30,
        // which is even; the condition then yields 1, and the else branch, with reverse set to
        // true, is the one that runs.
        int step = queryFlowBase + 29;
        queryFlowState = step % 128;
        Object query;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            char[] encoded = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int shift = 88 >>> (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
            int offset = 12192 >> TextUtils.indexOf("", 'C');
            int length = 108 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decode(false, encoded, shift, offset, length, out);
            query = out[0];
        } else {
            char[] encoded = {};
            // The three values computed here become decode's rotation amount, per-char offset and
            // output length; length fixes both the output size and the number of loop passes.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int shift = 32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int offset = TextUtils.indexOf("", '0') + 274;
            int length = 39 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decode(true, encoded, shift, offset, length, out);
            query = out[0];
        }
        // Interning makes equal query strings share one canonical instance, so repeated
        // createQuery calls return the same object.
        return ((String) query).intern();
    }

    // Decodes a string: each char gets the offset added and is then transformed by a
    // reflectively resolved method; the result is optionally rotated and reversed.
    private static void decode(boolean reverse, char[] encoded, int shift, int offset, int length, Object[] out) {
        // Any Throwable, including checked ones from reflection, is routed through rethrow at the
        // end so it leaves decode without being wrapped.
        try {
            DecodeState3 state = new DecodeState3();
            char[] decoded = new char[length];
            state.position = 0;
            // The loop relies on the reflected helper below to move state.position forward; the
            // body itself never increments it.
            while (state.position < length) {
                state.current = encoded[state.position];
                // The sum is cast to char, so it wraps modulo 65536 when offset plus the input
                // char exceeds the char range.
                decoded[state.position] = (char) (offset + state.current);
                int index = state.position;
                char value = decoded[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The Method is resolved only on a cache miss and then stored under the same
                    // key, so later characters and later calls skip the class load and lookup.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int classIndex = KeyEvent.normalizeMetaState(0) + 15;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionType(0L) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    // The target is static, hence the null receiver; it gets the char as an int
                    // plus decodeKey, and its boxed Character result is unboxed into the array
                    // slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; unwrapping with getCause rethrows the target's
                    // own exception, and failures with no cause propagate as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                // Advances the decode state to the next position
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (android.os.Process.myPid() >> 22),
                                1248 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        // The helper takes two Object parameters and receives the same
                        // DecodeState3 as both arguments.
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // A left rotation by shift: the first shift chars move to the end and the rest move to
            // the front, so "abcde" with shift 2 becomes "cdeab". shift must not exceed length, or
            // arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                int step = decodeFlowBase + 47;
                decodeFlowState = step % 128;
                int parity = step % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Reversal runs after rotation, so with both applied "abcde" and shift 2 ends as
            // "baedc".
            if (reverse) {
                int step = decodeFlowBase + 31;
                decodeFlowState = step % 128;
                char[] reversed = new char[length];
                state.position = 0;
                // As in the first loop, state.position is advanced only by the reflected helper;
                // this lookup passes other runtime values but uses the same cache key, so
                // whichever loop resolves it first fills the cache for both.
                while (state.position < length) {
                    int next = decodeFlowState + 27;
                    decodeFlowBase = next % 128;
                    int parity = next % 2;
                    reversed[state.position] = decoded[length - state.position - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 4;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    1248 - TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the encoded byte table
    private static void decodeName(short indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        // The three seeds are scaled into a start index into source, the output length and the
        // first byte value; length must come out positive or the array allocation throws.
        int index = 3 - indexSeed * 2;
        int length = 1 - lengthSeed * 2;
        int value = 98 - valueSeed * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        // When source is null, the first value is derived from index and length instead; both
        // paths then enter the same loop.
        if (source == null) {
            position = 0;
            value = -index + length;
        } else {
            position = 0;
        }
        // Each pass writes the current value, then subtracts the next source byte from it, so the
        // output is a running difference over source starting at index + 1, because index is
        // incremented before it is read.
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each byte maps to the char with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte current = source[index];
            position = next;
            value = -current + value;
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * is thrown without a declaration or a wrapper; the RuntimeException return type only lets
     * callers write throw rethrow(...), and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * decodeName reads this table only after writing its first byte, so a one-byte name never
     * touches it.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyByte;
    // Control-flow counters; their parity values are never used.
    private static int decodeFlowState;
    private static int decodeFlowBase;
    private static int queryFlowState;
    private static int queryFlowBase;
    /**
     * Passed as the second argument of the per-character transform for every character.
     */
    private static int decodeKey;

    static {
        keyByte = 74;
        decodeFlowState = 0;
        decodeFlowBase = 1;
        queryFlowState = 0;
        queryFlowBase = 1;
        decodeKey = 1972953064;
    }
}
