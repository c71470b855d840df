/*
 * Produces the SQL text for a second Room shared statement. createQuery derives a rotation, a char
 * offset and a length from platform calls plus constants and hands them to decodeChars.
 * decodeChars adds the offset to each char, mixes the char with the seed field through a reflected
 * helper, rotates the array and optionally reverses it. Helpers are looked up once and kept in
 * ReflectionCache.methods under fixed integer keys; the helper that advances the loop index gets
 * its method name from decodeBytes. All counters are static and shared by every instance.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class DecodedSummaryTaskB extends SharedSQLiteStatement {
    public static final byte[] EMPTY_KEY_BYTES = new byte[] {};
    public static final int KEY_SEED = 0xB9;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * index and itemIndex are stepped against each other by createQuery, each kept in 0..127.
     */
    private static int index = 0;
    private static int itemIndex = 1;
    /**
     * Passed unchanged with every char to the mixing helper, so all chars in one call are mixed
     * with the same value.
     */
    private static int seed = 1972952907;
    private FavoriteContactDaoImpl owner;

    DecodedSummaryTaskB(FavoriteContactDaoImpl owner, RoomDatabase api) {
        super(api);
        this.owner = owner;
    }

    // Shifts and mixes each character, then optionally rotates and reverses the result into out[0].
    private static void decodeChars(boolean reverse, char[] source, int rotation, int offset, int length, Object[] out) {
        // Preconditions: source must hold at least length chars, and rotation must not exceed
        // length or the array copies throw. state.write is the loop index, but only the reflected
        // helper advances it.
        try {
            DecodeState3 state = new DecodeState3();
            char[] chars = new char[length];
            state.write = 0;
            int step = decodeIndexB + 19;
            decodeIndexA = step % 128;
            int parity = step % 2;

            while (state.write < length) {
                int loopStep = decodeIndexA + 119;
                decodeIndexB = loopStep % 128;
                int loopParity = loopStep % 2;
                state.current = source[state.write];
                // Adds the offset to the raw char code and narrows the sum to 16 bits; for
                // example, an offset of 182 turns code 10 into 192.
                chars[state.write] = (char) (offset + state.current);
                int position = state.write;
                char current = chars[position];
                int seedValue = seed;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = (int) current;
                    // The lookup is cached: on the first miss the class comes from
                    // ReflectionCache.read and the method is resolved with an (int, int)
                    // signature.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.read(15
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                KeyEvent.keyCodeFromString("") + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // The helper returns a boxed Character, so a null result would throw when
                    // unboxed.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own error propagates; the
                    // wrapper is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char replaces the offset char in place.
                chars[position] = mixed;
                // The helper advances state.write.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int first = 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char second = (char) View.resolveSize(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.read(first, second,
                                1249 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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

            // Left rotation by rotation places: the first shift chars of the copy go to the end
            // and the rest move to the front. For example, with length 5 and shift 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                state.shift = rotation;
                // The copy is needed because both arraycopy calls write back into chars and would
                // otherwise overwrite chars that still have to be moved.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }

            // The reversal fills a new array from the end of chars, so chars is read intact; for
            // example, cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                // Reset because the first loop left write at length.
                state.write = 0;

                while (state.write < length) {
                    reversed[state.write] = chars[length - state.write - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1248);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int reverseStep = decodeIndexA + 95;
                    decodeIndexB = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                }

                chars = reversed;
            }

            // The result goes to out[0] instead of being returned.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the key bytes into out[0].
    private static void decodeBytes(int valueSeed, int offsetSeed, short lengthSeed, Object[] out) {
        // The only caller passes zeros in the order value, offset, length, which gives length 0 *
        // 2 + 1 = 1. The loop therefore writes one byte and never reads keyBytes.
        int offset = 4 - offsetSeed * 4;
        int length = lengthSeed * 2 + 1;
        byte[] keyBytes = EMPTY_KEY_BYTES;
        int value = valueSeed * 3 + 98;
        byte[] bytes = new byte[length];
        int position;
        if (keyBytes == null) {
            value += length;
            offset++;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The high-byte String constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }

            // Each later byte is the previous value plus the next key byte, truncated to 8 bits.
            value = keyBytes[offset] + value;
            offset++;
            position = next;
        }
    }

    @Override
    public final String createQuery() {
        // The start step writes itemIndex from index and the end step writes index back from
        // itemIndex. Starting from index 0: itemIndex = 123, then index = (123 + 11) % 128 = 6. On
        // the next call itemIndex = 129 % 128 = 1 and index = 12.
        int step = index + 123;
        itemIndex = step % 128;
        int parity = step % 2;
        char[] source = new char[] {};
        // Rotation is 5 plus the pid shifted right by 22, which adds 0 for any pid below 4194304.
        int rotation = (android.os.Process.myPid() >> 22) + 5;
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the offset is 182.
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 182;
        // The length is 21 plus the indexOf result, and it fixes how many chars decodeChars reads
        // from source.
        int length = TextUtils.indexOf("", "") + 21;
        Object[] out = new Object[1];
        // reverse is false, so only the offset, mixing and rotation steps apply.
        decodeChars(false, source, rotation, offset, length, out);
        String result = ((String) out[0]).intern();
        int endStep = itemIndex + 11;
        index = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * The unchecked cast to T lets checked throwables escape undeclared; the method never actually
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
