/*
 * Provides a PRIMARY handler whose transform returns the payload unchanged and whose handle
 * touches only the static counters. Its toString builds a string decoded at run time by
 * decodeChars, appends the superclass text and closes with '}'. decodeChars processes chars in
 * pairs and calls two static methods resolved through ReflectionCache, memoised in its methodCache
 * under fixed integer keys. decodeKey builds those method names from a byte table. The decode
 * indices and state counters are static fields shared by every call and instance, and they are
 * mutated without synchronisation.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class PassThroughHandler extends BaseHandler {
    /**
     * These indices are stepped mod 128 inside decodeChars' loops. Their values never reach the
     * decoded output.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    public static final int DECODE_MASK;
    /**
     * Byte table that decodeKey walks. The static initialiser sets it to an empty array.
     */
    public static final byte[] EMPTY_BYTES;
    /**
     * Round keys. A and B are XORed with a 64-bit constant and cut to a char before they are mixed
     * in. C and D go to the reflected method as they are.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * These counters are advanced mod 128 by toString, transform and handle.
     */
    private static int stateA;
    private static int stateB;

    public PassThroughHandler() {
        // Registers with the base class as HandlerType.PRIMARY.
        super(HandlerType.PRIMARY);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] result = new Object[1];
        // decodeChars stores its string in result[0]. That string is interned and placed ahead of
        // the superclass text.
        decodeChars((KeyEvent.getMaxKeyCode() >> 16) + 48, new char[]{}, result);
        StringBuilder full = sb.append(((String) result[0]).intern()).append(super.toString()).append('}');
        String text = full.toString();
        int i = stateB + 75;
        stateA = i % 128;
        boolean odd = i % 2 != 0;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    // Decrypts the input two chars at a time with a 16-round Feistel cipher;
    // the round function and the cursor step are looked up by reflection.
    private static void decodeChars(int length, char[] input, Object[] output) {
        try {
            // cursor.index points at the first char of the current pair. Only the reflected call
            // made after the 16 rounds moves it, so the outer loop ends only once that call takes
            // it to or past input.length.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (true) {
                // Once all pairs are done, the first length decoded chars become the result, so
                // length must not exceed input.length.
                if ((cursor.index < input.length ? 1 : 0) != 1) {
                    output[0] = new String(decoded, 0, length);
                    return;
                }
                int counter = decodeIndexB + 15;
                decodeIndexA = counter % 128;
                int parity = counter % 2;
                // The input is expected to have an even length, because each step also reads
                // index+1.
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                // Running round value. It starts at 58224 and drops by 40503 each round: 17721
                // after the first round, negative from the third, and -589824 after 16 rounds,
                // which stays within int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // After 16 rounds the pair is written back and the cursor-stepping method is
                    // invoked. The break then returns control to the outer loop.
                    if ((round < 16 ? 74 : 66) != 74) {
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Caching the method means the class load and the name decode happen
                            // only on the first miss.
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 23,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        1603 - View.combineMeasuredStates(0, 0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, one, (byte) (one - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int next = decodeIndexA + 115;
                    decodeIndexB = next % 128;
                    int nextParity = next % 2;
                    char right = pair[1];
                    // Java's + binds tighter than ^, so this is (pair[0]+sum) ^ ((pair[0]<<4) +
                    // key).
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = keyCharD;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        // The four ints go to the reflected method, and its char result becomes
                        // the new pair[1].
                        args[0] = (int) right;
                        // This uses the same cache key as the second half-step, so both half
                        // updates share one resolved method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = TextUtils.getTrimmedLength("") + 3;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(classLength,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 40747), 1565 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeKey(zero, same, (byte) same, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = result;
                    // The second half mixes the freshly updated pair[1] with keys B and C, so the
                    // rounds alternate between the two halves.
                    char left = pair[0];
                    int mixedSecond = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = keyCharC;
                    char resultSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.lastIndexOf("", '0', 0, 0), (char) (-16736468 - Color.rgb(0, 0, 0)),
                                    1565 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeKey(zero, same, (byte) same, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        resultSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = resultSecond;
                    sum -= 40503;
                    round++;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables from reflection leave through sneakyThrow, so no throws clause is
            // needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of count*2+1 bytes. The first byte is derived from base, and each later byte
     * is the previous one minus the next keyBytes entry, starting at index 4+offset*4. With count
     * 0, as in both calls here, one byte is stored and the method returns before it indexes
     * keyBytes, so the empty table is never read.
     */
    private static void decodeKey(int offset, int base, int count, Object[] output) {
        byte[] keyBytes = EMPTY_BYTES;
        int size = count * 2 + 1;
        int position = 4 + offset * 4;
        int value = 115 - base;
        byte[] bytes = new byte[size];
        int index = 0;
        int last = size - 1;
        // A null table shifts the start position by one and lowers the first byte by last.
        if (keyBytes == null) {
            ++position;
            value += -last;
        }
        do {
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // its byte read as unsigned.
                output[0] = new String(bytes, 0);
                return;
            }
            byte b = keyBytes[position];
            ++index;
            ++position;
            value += -b;
        } while (true);
    }

    static {
        // Initial values. stateB and decodeIndexB start at 1, so the first parity checks are
        // fixed.
        DECODE_MASK = 10;
        EMPTY_BYTES = new byte[]{};
        keyCharD = '\u193f';
        keyCharC = '\u3d73';
        keyCharB = '\u590f';
        keyCharA = '\u421e';
        stateA = 0;
        stateB = 1;
        decodeIndexA = 0;
        decodeIndexB = 1;
    }

    @Override
    protected final Payload transform(Payload payload) {
        // On the first call stateA is 0, which gives i 27, stateB 27 and next 142. 142 is even, so
        // branch is 17 and the early return passes the payload back unchanged.
        int i = stateA + 27;
        stateB = i % 128;
        int parity = i % 2;
        int next = stateB + 115;
        stateA = next % 128;
        int branch = next % 2 != 0 ? 63 : 17;
        if (branch != 63) {
            return payload;
        }
        ((PassThroughHandler) null).superHashCode();
        return payload;
    }

    @Override
    protected final void handle(Payload payload) {
        // Only stateA changes here; the payload is not read.
        int i = stateB + 77;
        stateA = i % 128;
        int parity = i % 2;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
