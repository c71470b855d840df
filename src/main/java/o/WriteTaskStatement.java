/*
 * Shared Room statement whose SQL text is decoded at run time. createQuery passes a key and data
 * to decodeField, and monitorTimeout.decode turns them into a char buffer. Each char after the
 * first four is transformed in place through a helper resolved by reflection, and the chars after
 * those four form the query. DatabaseOpsWriteCallable binds one argument to this statement,
 * acquiring and releasing it around each use.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class WriteTaskStatement extends SharedSQLiteStatement {
    public static final byte[] EMPTY_BYTES = {};

    public static final int DECODE_MASK = 249;

    private static int decodeIndexA = 0, decodeIndexB = 1;

    private static int searchIndex = 0, itemIndex = 1;

    /**
     * XORed with a fixed constant before it is passed to monitorTimeout.decode, and passed
     * unchanged to the per-char helper.
     */
    private static long xorKey = -6215595955598274763L;
    private RVEApiResponseCallback owner;

    WriteTaskStatement(RVEApiResponseCallback owner, RoomDatabase networking) {
        super(networking);
        this.owner = owner;
    }

    private static void decodeField(int key, char[] data, Object[] out) {
        try {
            monitorTimeout timeout = new monitorTimeout();
            // The first four chars of the buffer serve as a key and are left out of the result;
            // new String(chars, 4, length - 4) at the end throws if the buffer is shorter than
            // four chars.
            char[] chars = monitorTimeout.decode(xorKey ^ 0xf17ac0b275acd111L, data, key);
            timeout.read = 4;
            int step = decodeIndexB + 35;
            decodeIndexA = step % 128;
            int parity = step % 2;
            // timeout.read starts at 4 and is advanced only by the second reflected call, not by
            // the loop itself.
            while (timeout.read < chars.length) {
                step = decodeIndexB + 87;
                decodeIndexA = step % 128;
                parity = step % 2;
                timeout.offset = timeout.read - 4;
                int index = timeout.read;
                // Each char is XORed with a prefix char picked by position modulo 4, and offset is
                // the position after the prefix; for read 6 that is chars[2] and offset 2.
                long mixed = chars[timeout.read] ^ chars[timeout.read % 4];
                long position = timeout.offset;
                long currentKey = xorKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.read(49
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0') + 1),
                                1510 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        Object[] name = new Object[1];
                        expandBytes(minusOne, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The decoded char replaces the input in place; since read starts at 4, slots 0 to
                // 3 are never overwritten, so every step XORs against the original prefix.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = timeout;
                    args[0] = timeout;
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.read((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 3, (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0') + 1419);
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        Object[] name = new Object[1];
                        expandBytes(minusOne, zero, (byte) (zero + 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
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
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Produces 1-count*2 bytes, starting at 106-base*4 and adding source entries after index
     * start+4. Both calls here pass count 0, so one byte is written and source is never read. Each
     * char gets a high byte of 0.
     */
    private static void expandBytes(int start, short count, int base, Object[] out) {
        int length = 1 - count * 2;
        int value = 106 - base * 4;
        int index = start + 4;
        byte[] source = EMPTY_BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // source is EMPTY_BYTES and cannot be null, so the else branch always runs.
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position++;
            value = delta + value;
        }
    }

    @Override
    public final String createQuery() {
        int step = itemIndex + 93;
        searchIndex = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 11 : 14) != 14) {
            int normalizeMetaState = KeyEvent.normalizeMetaState(1);
            char[] data = new char[0];
            Object[] out = new Object[1];
            decodeField(normalizeMetaState, data, out);
            decoded = out[0];
        } else {
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            char[] data = new char[0];
            Object[] out = new Object[1];
            decodeField(normalizeMetaState, data, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    /**
     * The erased cast rethrows any throwable, checked or not, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
