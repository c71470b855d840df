/*
 * Supplies the current time from the system wall clock for a zone, and builds its text form by
 * deciphering packed ints through a 16-round Feistel routine. instant and millis both read
 * System.currentTimeMillis, while equals and hashCode depend only on the zone field. toString
 * calls decode, which maps a key array through a reflectively resolved method, then deciphers two
 * ints per block into four chars. decodeBytes builds the method names for those lookups, and each
 * resolved Method is cached in ReflectionCache.methodCache. Most methods read and rewrite the
 * static counters, so every instance shares them without synchronization.
 */
package core;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

final class SystemTimeClock extends Clock implements Serializable {
    /**
     * decodeBytes reads this array one byte per output char after the first; with count 0 it
     * returns before reading any byte.
     */
    public static final byte[] NAME_DATA = {};

    public static final int NAME_SEED = 121;
    // Counters driving the branch arithmetic in the methods below.
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int callCounter = 0;
    private static int callSeed = 1;
    /**
     * Source of decode's round keys; each entry is passed through a reflected int-to-int method,
     * and the rounds index key[0] through key[17].
     */
    private static int[] decodeKey = new int[]{};

    /**
     * The only instance state: toString appends it and equals and hashCode delegate to it.
     */
    private final Zone zone;

    /**
     * No null check is made, so a null zone makes equals and hashCode throw NullPointerException.
     */
    SystemTimeClock(ZoneValue zone) {
        this.zone = zone;
    }

    // Builds a string from NAME_DATA and stores it in out[0].
    private static void decodeBytes(int offset, short count, int base, Object[] out) {
        // One byte per output char: count 0 gives 1 byte, count 3 gives 7.
        int length = count * 2 + 1;
        // The first char is base + 103; each later char is the previous value minus the next data
        // byte.
        int value = base + 103;
        byte[] data = NAME_DATA;
        // Reading starts four bytes per offset unit past index 4, so offset 0 starts at data[4].
        int position = offset * 4 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With a null array the first value is lowered by the start position and reading begins
        // one byte later.
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is stored before the end check, so the last slot is filled without reading
            // more data; with count 0 one byte is written and data is never read.
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor gives each char a zero high byte and the stored byte as
                // its low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = data[position];
            position++;
            index = nextIndex;
            // Subtraction uses the signed byte, and the cast on the next store keeps only the low
            // 8 bits.
            value = -current + value;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("SystemClock[").append(zone);
        // For any pid below 2^22 the shift yields 0, so one deciphered char is kept.
        int length = 1 - (android.os.Process.myPid() >> 22);
        // The two ints form one 64-bit block that deciphers to four chars, of which only the first
        // length are kept.
        int[] packed = {566563573, 188329263};
        Object[] result = new Object[1];
        decode(length, packed, result);
        String text = builder.append(((String) result[0]).intern()).toString();
        // Only the shared counter changes here; the computed parity is not used.
        int next = callSeed + 61;
        callCounter = next % 128;
        int parity = next % 2;
        return text;
    }

    @Override
    public final Timestamp instant() {
        int branch;
        try {
            // The branch follows the parity of callCounter + 63: callCounter 0 gives 63, which is
            // odd, so 48 is chosen.
            int next = callCounter + 63;
            callSeed = next % 128;
            branch = next % 2 == 0 ? 60 : 48;
        } catch (Exception e) {
            throw e;
        }
        Timestamp now;
        if (branch != 60) {
            now = Timestamp.ofEpochMillis(System.currentTimeMillis());
        } else {
            now = Timestamp.ofEpochMillis(System.currentTimeMillis());
            try {
                int quotient = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return now;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or foreign-typed argument fails instanceof and returns false before any cast.
        if ((other instanceof SystemTimeClock ? 10 : 48) != 10) {
            return false;
        }
        int next = callCounter + 19;
        callSeed = next % 128;
        int parity = next % 2;
        boolean equals;
        try {
            // The cast cannot fail after the instanceof check; equality is purely the zones'
            // equality.
            equals = zone.equals(((SystemTimeClock) other).zone);
        } catch (Exception e) {
            throw e;
        }
        int after = callCounter + 113;
        callSeed = after % 128;
        int afterParity = after % 2;
        return equals;
    }

    @Override
    public final int hashCode() {
        int next = callCounter + 81;
        callSeed = next % 128;
        int parity = next % 2;
        // Adding one keeps the clock's hash distinct from its zone's own hash while still
        // consistent with equals.
        int hash = zone.hashCode() + 1;
        try {
            int after = callCounter + 95;
            callSeed = after % 128;
            int afterParity = after % 2;
            return hash;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final long millis() {
        // With callCounter 0 the sum is 35, which is odd, so the 78 path reads the wall clock
        // directly.
        int next = callCounter + 35;
        callSeed = next % 128;
        long currentTimeMillis;
        if ((next % 2 == 0 ? 7 : 78) != 78) {
            currentTimeMillis = System.currentTimeMillis();
            try {
                int quotient = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                currentTimeMillis = System.currentTimeMillis();
            } catch (Exception e) {
                throw e;
            }
        }
        int after = callCounter + 65;
        callSeed = after % 128;
        int afterParity = after % 2;
        return currentTimeMillis;
    }

    // Decrypts packed ints with a 16-round Feistel cipher and stores the first length chars in out[0].
    private static void decode(int length, int[] packed, Object[] out) {
        try {
            // The state carries position, left and right through the rounds and into every
            // reflected call.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per packed int, so length must not exceed twice packed.length.
            char[] chars = new char[packed.length * 2];
            int[] roundKey = decodeKey;
            // This first mapping pass fixes keyLength; only its length is used below.
            if (roundKey != null) {
                int keyLength = roundKey.length;
                int[] mapped = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int entry = roundKey[index];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        // The Method is looked up once per id and reused from the cache on later
                        // calls.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int start = ImageFormat.getBitsPerPixel(0) + 4;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(start,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    865 - TextUtils.getOffsetBefore("", 0));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            // Count 0 makes decodeBytes return a one-char method name.
                            decodeBytes(zero, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // keep the original type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = intValue;
                }
                roundKey = mapped;
            }
            int keyLength = roundKey.length;
            int[] key = new int[keyLength];
            // The second pass maps decodeKey again, and this result is what fills the key; its
            // length matches keyLength because both passes map the same array.
            int[] source = decodeKey;
            if (source != null) {
                int next = decodeSeed + 15;
                decodeCounter = next % 128;
                int parity = next % 2;
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int step = decodeCounter + 17;
                    decodeSeed = step % 128;
                    int stepParity = step % 2;
                    int entry = source[index];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int start = 3 - TextUtils.getCapsMode("", 0, 0);
                            char marker = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(start, marker,
                                    866 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = intValue;
                }
                source = converted;
            }
            // Copies into a fresh array so updateKey and the rounds never touch the mapped source.
            System.arraycopy(source, 0, key, 0, keyLength);
            state.position = 0;
            while (true) {
                // Nothing in this loop assigns state.position, so the loop ends only through the
                // reflected call that receives state after each block.
                if ((state.position < packed.length ? 0 : 1) != 0) {
                    out[0] = new String(chars, 0, length);
                    return;
                }
                int next = decodeSeed + 11;
                decodeCounter = next % 128;
                int parity = next % 2;
                int round;
                try {
                    // Each int is split into unsigned 16-bit halves and rebuilt, so left equals
                    // packed[p] and right equals packed[p + 1].
                    block[0] = (char) (packed[state.position] >> 16);
                    block[1] = (char) packed[state.position];
                    block[2] = (char) (packed[state.position + 1] >> 16);
                    block[3] = (char) packed[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The key is passed to updateKey both before the rounds and after the output
                    // halves are taken.
                    CipherState.updateKey(key);
                    round = 0;
                } catch (Exception e) {
                    throw e;
                }
                // Each round XORs left with key[round], feeds it through roundFunction and the
                // reflected combine, then left takes the old right and right takes the result.
                while (round < 16) {
                    int step = decodeCounter + 73;
                    decodeSeed = step % 128;
                    int stepParity = step % 2;
                    state.left ^= key[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 41, (char) (806 - (android.os.Process.myTid() >> 22)),
                                    View.resolveSizeAndState(0, 0, 0) + 671);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                    round++;
                    try {
                        int counter = decodeSeed + 79;
                        decodeCounter = counter % 128;
                        int counterParity = counter % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Undoes the final round's swap, then whitens with key[16] and key[17], so the key
                // needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= key[16];
                state.left ^= key[17];
                int leftValue = state.left;
                int rightValue = state.right;
                // The unsigned shift keeps the high half free of sign bits when left or right is
                // negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.updateKey(key);
                // With two packed ints per block and position stepping by two, each block's chars
                // are contiguous: position 0 fills chars 0–3 and position 2 fills chars 4–7.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 41, (char) (AndroidCharacter.getMirror('0') - 48),
                                871 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, count, (byte) (count + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable escapes unchanged and the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
