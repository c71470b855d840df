/*
 * Produces the SQL text for a Room shared statement by turning a char array into a String at run
 * time. createQuery picks a numeric key from AudioTrack.getMaxVolume and passes it with the chars
 * to decodeChars. decodeChars runs each char through two helper methods found by reflection and
 * kept in ReflectionCache.methods under fixed integer keys. The name of the first helper comes
 * from decodeBytes. The step counters are static, so every instance shares them and each call
 * updates them modulo 128.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class DecodedLabelTaskA extends SharedSQLiteStatement {
    public static final byte[] EMPTY_KEY_BYTES = new byte[] {};
    public static final int KEY_SEED = 0x7F;
    /**
     * Step counters: decodeIndexA is rewritten as decodeIndexB plus a constant, modulo 128, which
     * keeps it in 0..127.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int cursor = 0;
    private static int itemIndex = 1;
    /**
     * Each stored value is XORed with this key and a second 64-bit constant, so the mask actually
     * applied is the XOR of the two.
     */
    private static long xorKey = -5396704063419392295L;
    /**
     * Owning DAO, set once by the constructor.
     */
    private FavoriteContactDaoImpl owner;

    DecodedLabelTaskA(FavoriteContactDaoImpl owner, RoomDatabase api) {
        // Room's SharedSQLiteStatement keeps the database so acquire and release can hand out one
        // compiled statement built from createQuery.
        super(api);
        this.owner = owner;
    }

    // Decodes every character through reflectively loaded helpers, then narrows the results back to chars.
    private static void decodeChars(int key, char[] source, Object[] out) {
        // There are two passes over source: the first stores a 64-bit value per char and the
        // second narrows each value to a char, so the output has exactly source.length chars.
        // state.write is the loop index, but only the reflected helper moves it, so each loop ends
        // only once that helper has advanced it to source.length. Any failure, checked or not,
        // leaves through rethrow with its type unchanged.
        try {
            DecodeCursor state = new DecodeCursor();
            state.key = key;
            int length = source.length;
            long[] decoded = new long[length];
            state.write = 0;

            while (state.write < source.length) {
                int step = decodeIndexB + 5;
                decodeIndexA = step % 128;
                int parity = step % 2;
                int position = state.write;
                char current = source[state.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The lookup is cached. On the first miss the class comes from
                    // ReflectionCache.read, with arguments built from platform calls plus fixed
                    // offsets, and the method is resolved with an (int, Object, Object) signature.
                    // Later calls reuse the cached method.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - KeyEvent.getDeadChar(0, 0),
                                (char) (39134 - TextUtils.getOffsetBefore("", 0)), 233 - View.getDefaultSize(0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // The helper gets the char code and the same state object twice. Its Long
                    // result is unboxed here, so a null return would throw.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error; the wrapper itself is
                    // thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Worked case: if the helper returned 0, the stored value would be exactly xorKey
                // ^ 0xf5bf9adbd83219c1L, because XOR with 0 leaves the mask unchanged.
                decoded[position] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                // The helper advances state.write.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 41, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                1707 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = decodeIndexB + 37;
                decodeIndexA = endStep % 128;
                int endParity = endStep % 2;
            }

            char[] chars = new char[length];
            // Reset needed because the first pass leaves write at source.length, and the second
            // pass must restart at index 0.
            state.write = 0;

            while (state.write < source.length) {
                // The cast keeps only the low 16 bits of each long; for example 0x10041 becomes
                // char code 0x41.
                chars[state.write] = (char) (int) decoded[state.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(View.combineMeasuredStates(0, 0) + 41,
                                (char) Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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

            // The result goes to out[0] instead of being returned, so callers read slot 0 of a
            // one-element array.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the key bytes into out[0].
    private static void decodeBytes(byte lengthSeed, int valueSeed, int offsetSeed, Object[] out) {
        // The only caller passes three zeros, which gives length 1 - 0 = 1. The loop therefore
        // stores one byte and returns before keyBytes is indexed.
        int offset = offsetSeed * 3 + 4;
        byte[] keyBytes = EMPTY_KEY_BYTES;
        int value = 111 - valueSeed * 2;
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int position = -1;
        // last is the index of the final byte; the loop stops as soon as position reaches it.
        int last = length - 1;
        if (keyBytes == null) {
            position = -1;
            value = -last + offset++;
        }

        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the high-byte constructor, so each byte becomes a char
                // with a zero high byte and negative bytes map to 0x80..0xFF.
                out[0] = new String(bytes, 0);
                return;
            }

            // Each later byte is the previous value minus the next key byte, so byte n equals the
            // first value minus the sum of n key bytes, truncated to 8 bits.
            byte delta = keyBytes[offset];
            offset++;
            value = -delta + value;
        }
    }

    @Override
    public final String createQuery() {
        // The parity of itemIndex + 23 picks the key formula. With itemIndex at its initial 1 the
        // sum is 24, which is even, so the first branch runs; cursor keeps the sum modulo 128.
        int step = itemIndex + 23;
        cursor = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            // The key is 3848 minus the sign of the maximum volume: 3847 when it is positive and
            // 3848 when it is zero.
            int key = 3848 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char[] source = new char[] {};
            Object[] out = new Object[1];
            decodeChars(key, source, out);
            decoded = out[0];
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            // Here the key is 14491 times the comparison of the maximum volume with 1.0: 14491
            // above it, 0 at exactly 1.0 and -14491 below it.
            int key = (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1) * 14491;
            char[] source = new char[] {};
            Object[] out = new Object[1];
            decodeChars(key, source, out);
            decoded = out[0];
        }

        // intern returns the pooled instance, so repeated calls yield the same String object for
        // equal text.
        String result = ((String) decoded).intern();
        int endStep = itemIndex + 85;
        cursor = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * The unchecked cast lets type inference choose RuntimeException for T, so checked throwables
     * pass out of methods that don't declare them. The method never returns; its RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
