/*
 * Holds an immutable triple of an int index, a value string and a label string, with getters and a
 * toString that formats all three in that order. The format pattern comes from decodeString, which
 * turns an int array into chars with a 16-round Feistel-style block routine. That routine maps
 * cipherKey entry by entry through a cached reflective method into a key schedule. It then splits
 * each pair of ints into four 16-bit chars, runs the rounds, whitens the halves and writes the
 * chars out. Static counter pairs shared by all instances are advanced on each getter and toString
 * call, independent of instance data.
 */
package core;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;

/**
 * All three fields are final and set once in the constructor, so an instance never changes after
 * creation.
 */
public class IndexedValue {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DATA_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source for both the length and the mapped contents of the key schedule built in
     * decodeString.
     */
    private static int[] cipherKey;
    private final int index;
    private final String value;
    private final String label;

    static {
        DATA_SEED = 51;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey = new int[]{};
    }

    /**
     * Stores the arguments as given, without null checks, so getValue and getLabel can return
     * null.
     */
    public IndexedValue(int index, String value, String label) {
        this.index = index;
        this.value = value;
        this.label = label;
    }

    /**
     * Only flowCounter is written here, so current rereads the same flowState used for next;
     * example: with flowState 1, step is 24 and the first test returns the index directly.
     */
    public final int getIndex() {
        try {
            int next = flowState + 33;
            flowCounter = next % 128;
            int parity = next % 2;
            int result = this.index;
            int current;
            Exception e;
            try {
                current = flowState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int step = current + 23;
            int counter = step % 128;
            try {
                flowCounter = counter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // An even step returns without the extra try block.
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                ((IndexedValue) null).superHashCode();
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            // merge rethrows anything caught above unchanged, with no wrapping.
            throw merge(thrown);
        }
    }

    /**
     * Example: with flowCounter 0, next is 9, which is odd, so the test yields 62 and the first
     * branch reads the field; flowState becomes 9 and flowCounter then 40.
     */
    public final String getValue() {
        int next = flowCounter + 9;
        flowState = next % 128;
        String result;
        if ((next % 2 == 0 ? 41 : 62) != 41) {
            result = this.value;
        } else {
            try {
                result = this.value;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((IndexedValue) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Even after reading the field, flowCounter moves to (flowState + 31) modulo 128.
        int step = flowState + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Both counter updates start from flowCounter, so flowState ends as (flowCounter + 91) modulo
     * 128 and the first update has no lasting effect.
     */
    public final String getLabel() {
        try {
            int next = flowCounter + 63;
            flowState = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        String result = this.label;
        int step = flowCounter + 91;
        flowState = step % 128;
        // An odd step yields 89 and returns directly; for example, flowCounter 0 gives step 91.
        if ((step % 2 == 0 ? 35 : 89) != 89) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        int next = flowState + 93;
        flowCounter = next % 128;
        int parity = next % 2;
        // Autoboxing puts index first, then value and label, matching the order the pattern's
        // specifiers consume.
        Object[] args = new Object[]{this.index, this.value, this.label};
        // count is how many decoded chars form the pattern; the rest of the chars buffer is
        // dropped.
        int count = AndroidCharacter.getMirror('0') + 13;
        int[] encoded = {};
        Object[] descrip = new Object[1];
        decodeString(count, encoded, descrip);
        // String.format uses the default locale, so numeric formatting of the index can vary by
        // device locale.
        String result = String.format(((String) descrip[0]).intern(), args);
        int step = flowState + 71;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return result;
    }

    // Decodes an encoded string block by block; method names are resolved reflectively and cached.
    private static void decodeString(int count, int[] data, Object[] out) {
        try {
            // BlockCipherState carries the two halves and the read position across blocks and into
            // the reflective calls.
            BlockCipherState state = new BlockCipherState();
            // Holds four 16-bit halves: the two ints of one input pair, split high then low.
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer is twice the data length.
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            // Runs only when cipherKey is non-null; mapping each entry through the cached method
            // gives key the same length as cipherKey.
            if ((key != null ? 0 : 1) == 0) {
                int next = decodeCounter + 87;
                decodeState = next % 128;
                int parity = next % 2;
                int keyLength = key.length;
                int[] mapped = new int[keyLength];
                for (int i = 0; i < keyLength; i++) {
                    int entry = key[i];
                    int intValue;
                    try {
                        Object[] callArgs = {entry};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 3, (char) Gravity.getAbsoluteGravity(0, 0),
                                    865 - TextUtils.indexOf("", "", 0, 0));
                            byte seed = (byte) -1;
                            byte offset = (byte) -seed;
                            Object[] name = new Object[1];
                            decodeText(seed, offset, (byte) (offset - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        // The reflective method is static and returns a boxed Integer that is
                        // unboxed into the mapped entry.
                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = intValue;
                }
                // After this line only key.length is used, to size the schedule.
                key = mapped;
            }
            int length = key.length;
            int[] schedule = new int[length];
            // cipherKey is mapped a second time with the same method; this copy supplies the
            // schedule contents.
            int[] source = cipherKey;
            Exception e;
            if (source != null) {
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                int next = decodeCounter + 63;
                decodeState = next % 128;
                int parity = next % 2;
                int i = 0;
                while (i < sourceLength) {
                    int step = decodeCounter + 23;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    int entry = source[i];
                    int intValue;
                    try {
                        Object[] callArgs = {entry};
                        // This loop uses the same cache key as the first loop, so whichever loop
                        // runs first resolves the method and the other reuses it.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    865 - View.MeasureSpec.getMode(0));
                            byte seed = (byte) -1;
                            byte offset = (byte) -seed;
                            Object[] name = new Object[1];
                            decodeText(seed, offset, (byte) (offset - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                    }
                    try {
                        mapped[i] = intValue;
                        i++;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                }
                int done = decodeCounter + 79;
                decodeState = done % 128;
                int doneParity = done % 2;
                source = mapped;
            }
            // Copies length entries; the rounds read schedule indexes 0 to 17, so the key must
            // have at least 18 entries.
            System.arraycopy(source, 0, schedule, 0, length);
            state.position = 0;
            while (true) {
                // Ends once position reaches the data length; only the first count chars are kept
                // in the output.
                if ((state.position < data.length ? 1 : 0) != 1) {
                    out[0] = new String(chars, 0, count);
                    return;
                }
                // The cast to char keeps the low 16 bits, so using >> rather than >>> does not
                // matter here; example: 0x00410042 splits into 0x0041 and 0x0042.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                // Rebuilding from unsigned chars restores each input int exactly, so left and
                // right equal data[position] and data[position + 1].
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The schedule is shuffled before each block's rounds and again after its output
                // is written, so every block sees a changed schedule.
                BlockCipherState.shuffleKey(schedule);
                int round = 0;
                // Each round XORs left with its subkey, runs the reflective round function on the
                // mixed value, then shifts right into left and puts the result into right.
                while (round < 16) {
                    int left;
                    try {
                        left = state.left;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int subkey = schedule[round];
                    try {
                        state.left = left ^ subkey;
                        int mixed = BlockCipherState.mix(state.left);
                        int intValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = mixed;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 806),
                                        670 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte seed = (byte) -1;
                                byte offset = (byte) (seed + 3);
                                Object[] name = new Object[1];
                                decodeText(seed, offset, (byte) (offset - 2), name);
                                // The parameter types must match the argument order: state, the
                                // mixed int, state, state.
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // Standard Feistel step: the old right half becomes the new left half, and
                        // the function output becomes the new right half.
                        state.left = state.right;
                        state.right = intValue;
                        round++;
                    } catch (Exception e1) {
                        throw e1;
                    }
                }
                // Undoes the swap from the last round before the final whitening with schedule
                // entries 16 and 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                // Unsigned shifts split each half into high and low chars for output.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.shuffleKey(schedule);
                // The output index is twice the input position, matching two chars per input int.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                    // Advances state.position; the outer loop relies on this call to reach the end
                    // of data.
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 41, (char) (android.os.Process.myTid() >> 22),
                                871 - ExpandableListView.getPackedPositionType(0L));
                        byte seed = (byte) -1;
                        byte offset = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decodeText(seed, offset, (byte) offset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a reflective cause, is rethrown unchanged through merge.
            throw merge(thrown);
        }
    }

    // Builds a short string from the embedded byte table (used for reflective method names).
    private static void decodeText(int size, byte offset, byte delta, Object[] target) {
        // The first output byte is 105 - offset; each later byte adds the next table byte, and
        // counter starts at size + 4 and grows once per byte written.
        byte[] input = EMPTY_BYTES;
        int counter = size + 4;
        int d = 105 - offset;
        // The output length is 1 - delta * 3, so a delta of 0 gives a one-byte result and no table
        // byte is read.
        byte[] result = new byte[1 - (delta * 3)];
        int i = result.length - 1;
        int k;
        if (input == null) {
            d = counter + i;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            result[k] = (byte) d;
            counter++;
            if (k == i) {
                target[0] = new String(result, 0);
                return;
            }
            k++;
            d = input[counter] + d;
        }
    }

    /**
     * Same unchecked rethrow as in the other class: the erased cast lets a checked Throwable
     * escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException merge(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns Object's identity hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
