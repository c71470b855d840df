/*
 * Supplies the SQL text for a Room shared statement by decrypting it at runtime instead of holding
 * it as a literal. createQuery passes a fixed int array and a target length to decodeActionBlocks.
 * decodeActionBlocks maps keyWords through a reflected int-to-int method, runs each pair of ints
 * through sixteen Feistel rounds and writes four chars per pair. Each reflected method is found
 * once by a name that decodeString builds from cipherBytes, then kept in
 * ReflectionCache.methodCache under a fixed int key. The static counters are shared by all
 * instances and updated modulo 128.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Passes the RoomDatabase to SharedSQLiteStatement, which calls createQuery when it needs to
 * compile the statement.
 */
final class DecodedActionName extends SharedSQLiteStatement {

    /**
     * Source for decodeString: after the first byte, each output byte is the previous one plus the
     * next entry here.
     */
    public static final byte[] cipherBytes = new byte[0];

    /**
     * Only the low four bits are used, as the decodeString offset for the round method's name; 178
     * & 0xf is 2.
     */
    public static final int seed = 178;

    private static int mixIndexA = 0;

    private static int mixIndexB = 1;

    private static int sequenceA = 0;

    private static int sequenceB = 1;

    /**
     * Raw key words; each one passes through a reflected int-to-int method before it is used as a
     * key.
     */
    private static int[] keyWords = new int[0];

    private RVEActionMeta meta;

    DecodedActionName(RVEActionMeta meta, RoomDatabase networking) {
        super(networking);
        this.meta = meta;
    }

    // Decrypts the packed blocks in data into a string of the given length.
    private static void decodeActionBlocks(int length, int[] data, Object[] output) {
        // Wrapping the whole body lets any Throwable, including checked ones raised by reflection,
        // leave through sneakyThrow unchanged.
        try {
            CipherState cipher = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the output holds up to data.length * 2 chars.
            char[] dataBytes = new char[data.length * 2];
            int[] keySchedule = keyWords;
            // Only the length of this mapped array is used, at keyLength below.
            if ((keySchedule != null ? 0 : 1) != 1) {
                int step = mixIndexB + 37;
                mixIndexA = step % 128;
                int step2 = step % 2;
                int numWords = keySchedule.length;
                int[] seen = new int[numWords];
                int i = 0;
                while (true) {
                    if ((i < numWords ? 77 : 57) != 77) {
                        keySchedule = seen;
                        break;
                    }
                    int word = keySchedule[i];
                    int value;
                    try {
                        Object[] args = {word};
                        // On a cache miss, the owning class is resolved, its method name is
                        // decoded, getMethod looks up a static method taking an int, and the
                        // result is cached so later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int nameLength = 51 - AndroidCharacter.getMirror('0');
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 865);
                            byte offset = (byte) 1;
                            byte count = (byte) (offset - 1);
                            Object[] name = new Object[1];
                            decodeString(offset, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original,
                        // while errors without a cause, such as a failed lookup, are rethrown as
                        // they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    seen[i] = value;
                    i++;
                }
            }
            int keyLength = keySchedule.length;
            int[] keys = new int[keyLength];
            int[] source = keyWords;
            // A second pass converts keyWords again into the array that becomes keys; the parity
            // of step picks which branch handles each word.
            if ((source != null ? 79 : 95) != 95) {
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int step = mixIndexA + 75;
                    mixIndexB = step % 128;
                    if (step % 2 == 0) {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                int nameLength = 3 - TextUtils.indexOf("", "", 0);
                                char marker = (char) View.resolveSizeAndState(0, 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(nameLength, marker,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 865);
                                byte offset = (byte) 1;
                                byte count = (byte) (offset - 1);
                                Object[] name = new Object[1];
                                decodeString(offset, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[index] = value;
                        index *= 0;
                    } else {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - KeyEvent.keyCodeFromString(""), (char) View.resolveSize(0, 0),
                                        865 - TextUtils.indexOf("", ""));
                                byte offset = (byte) 1;
                                byte count = (byte) (offset - 1);
                                Object[] name = new Object[1];
                                decodeString(offset, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[index] = value;
                        index++;
                    }
                }
                source = converted;
            }
            // keys receives keyLength converted words; the rounds below read keys[0] to keys[17],
            // so at least 18 words are needed.
            System.arraycopy(source, 0, keys, 0, keyLength);
            cipher.blockIndex = 0;
            while (cipher.blockIndex < data.length) {
                // Each int splits into a high and a low char: 0x12345678 gives block[0] = 0x1234
                // and block[1] = 0x5678, and the line setting left joins them back into
                // 0x12345678.
                block[0] = (char) (data[cipher.blockIndex] >> 16);
                block[1] = (char) data[cipher.blockIndex];
                block[2] = (char) (data[cipher.blockIndex + 1] >> 16);
                block[3] = (char) data[cipher.blockIndex + 1];
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                // expandKey runs on keys both before the rounds and after each block, so every
                // block sees the key array as the previous block left it.
                CipherState.expandKey(keys);
                // In each round, left is XORed with that round's key and mixed; the reflected
                // method combines the mixed value with cipher into the new right half, and the old
                // right becomes the new left.
                for (int round = 0; round < 16; round++) {
                    cipher.left ^= keys[round];
                    int mixed = CipherState.mix(cipher.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 806),
                                    Color.rgb(0, 0, 0) + 16777887);
                            // 178 & 0xf gives an offset of 2 and a count of 0 for this name.
                            byte offset = (byte) (seed & 0xf);
                            byte count = (byte) (offset - 2);
                            Object[] name = new Object[1];
                            decodeString(offset, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipher.left = cipher.right;
                    cipher.right = value;
                }
                // Undoes the swap from the last round, then whitens the halves with keys[16] and
                // keys[17].
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= keys[16];
                cipher.left ^= keys[17];
                int finalLeft = cipher.left;
                int finalRight = cipher.right;
                // The unsigned shift brings the top 16 bits down without sign extension before the
                // char cast keeps the low 16 bits.
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                CipherState.expandKey(keys);
                // A block starting at blockIndex k fills dataBytes[2k] to dataBytes[2k+3], which
                // matches its two input ints giving four chars.
                dataBytes[cipher.blockIndex * 2] = block[0];
                dataBytes[(cipher.blockIndex * 2) + 1] = block[1];
                dataBytes[(cipher.blockIndex * 2) + 2] = block[2];
                dataBytes[(cipher.blockIndex * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    // The return value of this call is ignored; nothing in this method advances
                    // blockIndex, so the loop ends only once blockIndex reaches data.length.
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 41, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getTapTimeout() >> 16) + 871);
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] name = new Object[1];
                        decodeString(offset, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int step = mixIndexB + 55;
                mixIndexA = step % 128;
                int step2 = step % 2;
            }
            // length must not exceed dataBytes.length, or the String constructor throws
            // IndexOutOfBoundsException.
            output[0] = new String(dataBytes, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the byte table, starting at the given offsets.
    private static void decodeString(int offset, short count, byte start, Object[] output) {
        byte[] data = cipherBytes;
        // count must be zero or negative: 0 gives one byte and -1 gives five, while a positive
        // count gives a negative array size.
        int resultLength = 1 - count * 4;
        // The first byte is 105 - offset; reading from data then starts at start * 2 + 4.
        int value = 105 - offset;
        int cipherIndex = start * 2 + 4;
        byte[] result = new byte[resultLength];
        int maxIndex = resultLength - 1;
        int i;
        // With no table, the first byte is shifted by the start index and reading begins one entry
        // later.
        if (data == null) {
            int previous = cipherIndex;
            i = 0;
            cipherIndex++;
            value += previous;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == maxIndex) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255,
                // ignoring the sign of the byte.
                output[0] = new String(result, 0);
                return;
            }
            i++;
            byte next = data[cipherIndex];
            cipherIndex++;
            // The running sum is truncated to a byte at each store, so the values wrap instead of
            // growing.
            value += next;
        }
    }

    @Override
    public final String createQuery() {
        // These sequence counters are updated on every call, but the only thing they affect is
        // which return below is taken.
        int step = sequenceB + 25;
        sequenceA = step % 128;
        int step2 = step % 2;
        int eventLength = 51 - TextUtils.getCapsMode("", 0, 0);
        int[] data = {};
        Object[] output = new Object[1];
        decodeActionBlocks(eventLength, data, output);
        String result = ((String) output[0]).intern();
        int step3 = sequenceA + 67;
        sequenceB = step3 % 128;
        if ((step3 % 2 != 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            ((DecodedActionName) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to the erased type lets any Throwable pass without wrapping; the return
     * type only serves throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
