/*
 * Supplies the SQL text that Room's SharedSQLiteStatement asks for, building it at runtime from a
 * char array instead of holding it as a literal. createQuery computes a seed from the clock's sign
 * and passes it with the chars to decodeChars. It then interns the String that comes back through
 * a one-element result array. decodeChars turns each char into a long through a reflectively
 * resolved method cached in ReflectionCache.methodCache, XORs it with a mask, and moves a
 * removeMonitor position forward through a second cached method. The static slot and state fields
 * are counters that every call updates, and failures come back unchecked through sneakyThrow.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class DecodingTask extends SharedSQLiteStatement {
    private static int slotA = 0;
    private static int slotB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Static and mutable, and XORed with a second constant for every decoded value, so decoding
     * depends on both.
     */
    private static long keyMask = -5312388238344536811L;
    /**
     * Read by buildKeyString, which walks it forward from a computed index.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int DECODE_SEED = 185;
    private RVEHandlerProcess process;

    /**
     * The database goes to the superclass, which Room uses to prepare the statement when it is
     * acquired.
     */
    DecodingTask(RVEHandlerProcess process, RoomDatabase networking) {
        super(networking);
        this.process = process;
    }

    @Override
    public final String createQuery() {
        int counter = stateA + 15;
        stateB = counter % 128;
        long nanos = SystemClock.elapsedRealtimeNanos();
        // The sign term is -1, 0 or 1, so the seed is between 55487 and 55489; it is 55487
        // whenever the clock reading is positive.
        int seed = 55488 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        char[] chars = new char[]{};
        Object[] result = new Object[1];
        DecodingTask.decodeChars(seed, chars, result);
        // The decoder hands its String back through result[0], and intern returns the canonical
        // instance of equal text.
        String decoded = ((String) result[0]).intern();
        counter = stateA + 35;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // Deliberately fails with an ArithmeticException on this branch.
            int failure = 17 / 0;
            return decoded;
        }
        return decoded;
    }

    /**
     * Runs two passes over input, indexed by monitor.write: the first fills values, the second
     * narrows them to chars. Empty input skips both loops and yields an empty String.
     */
    private static void decodeChars(int seed, char[] input, Object[] result) {
        try {
            removeMonitor monitor = new removeMonitor();
            // The seed lives on the monitor, which is passed to both reflective calls, so they can
            // read it and the position.
            monitor.RemoteActionCompatParcelizer = seed;
            int length = input.length;
            long[] values = new long[length];
            monitor.write = 0;
            while (monitor.write < input.length) {
                int index = monitor.write;
                char current = input[monitor.write];
                long value;
                try {
                    Object[] args = new Object[]{(int) current, monitor, monitor};
                    // On a cache miss the class is found by findClass and the method name is built
                    // by buildKeyString, then cached under the same key so later chars skip the
                    // lookup.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.findClass(Drawable.resolveOpacity(0, 0) + 3,
                                (char) (39134 - (ViewConfiguration.getTapTimeout() >> 16)),
                                KeyEvent.normalizeMetaState(0) + 233);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // With count 0, length is 0*4+1 = 1 and last is 0, so buildKeyString
                        // writes only its starting value and stops without reading ENCODED_BYTES.
                        DecodingTask.buildKeyString(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps failures of the called method, so the cause is thrown
                    // when present and the real exception surfaces instead of the wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The reflective result is XORed with keyMask ^ 0xf5bf9adbd83219c1L, so keyMask
                // must be unchanged between encoding and this step.
                values[index] = value ^ (keyMask ^ 0xf5bf9adbd83219c1L);
                // Moves the monitor on to the next position.
                try {
                    Object[] args = new Object[]{monitor, monitor};
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.findClass(40 - TextUtils.indexOf("", '0', 0, 0),
                                (char) KeyEvent.normalizeMetaState(0),
                                TextUtils.getTrimmedLength("") + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Second pass: each long is cast to int and then to char, which keeps only its low 16
            // bits.
            char[] output = new char[length];
            monitor.write = 0;
            int counter = slotA + 123;
            slotB = counter % 128;
            while (monitor.write < input.length) {
                int step = slotA + 41;
                slotB = step % 128;
                // The parity of the counter only picks a branch; both store values[write] as a
                // char and advance the monitor, and the odd branch continues the loop early.
                if (step % 2 != 0) {
                    output[monitor.write] = (char) (int) values[monitor.write];
                    try {
                        Object[] args = new Object[]{monitor, monitor};
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.findClass(40 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    1706 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                output[monitor.write] = (char) (int) values[monitor.write];
                try {
                    Object[] args = new Object[]{monitor, monitor};
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 41;
                        char classKey = (char) Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.findClass(classIndex, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Always throws a NullPointerException.
                ((Object) null).hashCode();
            }
            String text = new String(output);
            int finish = slotB + 107;
            slotA = finish % 128;
            if (finish % 2 != 0) {
                // Always throws a NullPointerException.
                ((Object) null).hashCode();
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable throwable) {
            // sneakyThrow throws the Throwable itself, so checked exceptions leave without
            // wrapping; the throw keyword here only satisfies the compiler.
            throw DecodingTask.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Produces count*4+1 bytes, starting from 111 - start*2 and adding each following source byte,
     * read from offset+5 onward, to a running total. A null source instead starts the total at
     * offset+4 plus the last index.
     */
    private static void buildKeyString(byte start, byte offset, int count, Object[] result) {
        int index = offset + 4;
        byte[] source = ENCODED_BYTES;
        int length = count * 4 + 1;
        int value = 111 - start * 2;
        int last = length - 1;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            value = index + last;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // The check comes before the next source read, so exactly length bytes are written and
            // last bytes are read from source.
            if (position == last) break;
            value = source[++index] + value;
            position = next;
        }
        // This constructor uses 0 as the high byte of every char, so each byte becomes one char
        // from 0 to 255.
        result[0] = new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
