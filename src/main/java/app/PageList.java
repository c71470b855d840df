/*
 * Holds a list of Page objects and gives it value semantics: equals and hashCode defer to the
 * list, and toString puts a label produced at runtime by decodeText in front of the list's own
 * text. The instance methods step two shared static counters, counterA and counterB, by fixed
 * amounts modulo 128 and branch on their parity. decodeText maps keyWords through static methods
 * it looks up reflectively and caches in ReflectionCache.methodCache. It then runs 16
 * Feistel-style rounds over each pair of input words, keeping the two halves in a BlockState.
 * decodeChunk supplies the names of those reflective methods.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import o.BlockState;
import o.ReflectionCache;

public final class PageList {

    private final List<Page> pages;

    /**
     * The list is stored by reference, not copied, so later changes made through the caller's list
     * show up here; a null list makes the Kotlin intrinsic check throw.
     */
    public PageList(List<Page> pages) {
        Intrinsics.checkNotNull(pages, "");
        this.pages = pages;
    }

    public final List<Page> getPages() {
        // The counters feed each other modulo 128: with counterA at 0, counterB becomes 121, then
        // counterA becomes (121 + 117) % 128 = 110.
        int tick = counterA + 121;
        counterB = tick % 128;
        // The stored list itself is returned, not a copy.
        List<Page> list = pages;
        if (tick % 2 == 0) {
            ((PageList) null).superHashCode();
        }
        int nextTick = counterB + 117;
        counterA = nextTick % 128;
        if (nextTick % 2 != 0) {
            int trap = 78 / 0;
        }
        return list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Key codes fit in 16 bits, so the shift yields 0 and 17 characters are requested from the
        // decoder.
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 17;
        int[] encoded = {};
        Object[] decoded = new Object[1];
        decodeText(length, encoded, decoded);
        // The decoded label is interned, so repeated calls share one String instance for it.
        sb.append(((String) decoded[0]).intern());
        sb.append(pages);
        // The closing parenthesis follows the list's own toString output.
        sb.append(')');
        String result = sb.toString();
        int tick = counterA + 7;
        counterB = tick % 128;
        return result;
    }

    @Override
    public final int hashCode() {
        int tick = counterB + 41;
        counterA = tick % 128;
        boolean odd = false;
        // Delegating to the list's hash keeps hashCode consistent with equals, which compares only
        // the lists.
        int hashCode = pages.hashCode();
        int nextTick = counterA + 49;
        counterB = nextTick % 128;
        if (nextTick % 2 != 0) {
            odd = true;
        }
        if (odd) {
            return hashCode;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        int tick = counterB + 95;
        counterA = tick % 128;
        if (tick % 2 != 0) {
            int trap = 13 / 0;
        }
        // The identity check returns early without comparing elements.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument lands here and yields false.
        if (!(other instanceof PageList)) {
            int nextTick = counterA + 115;
            counterB = nextTick % 128;
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, and List equality compares elements in order.
        if (Intrinsics.areEqual(pages, ((PageList) other).pages)) {
            int nextTick = counterB + 103;
            counterA = nextTick % 128;
            return true;
        }
        return false;
    }

    public static final int mask = 36;
    // Counters stepped by the decoder
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    // Counters stepped by the instance methods
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Zero-length byte source shared by every decodeChunk call.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    // Builds a string from a running byte sum over EMPTY_BYTES
    private static void decodeChunk(int start, int size, short base, Object[] out) {
        // With size 0 the output is one byte long, and with start 0 the read index begins at 4.
        int length = 1 - size * 3;
        int index = 4 - start * 2;
        byte[] source = EMPTY_BYTES;
        int value = 105 - base;
        // The output holds length bytes, written in order from position 0.
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = index++ + last;
        }
        // Each byte is written before the end test, so for a one-byte result the loop returns
        // without ever reading source; longer results add the next source byte to a running sum.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into one char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            index++;
            position++;
        }
    }

    /**
     * Source words for the round keys; decodeText maps them twice, once to size the key table and
     * once to fill it.
     */
    private static int[] keyWords = {};

    // Decodes 32-bit words two at a time with a 16-round Feistel network keyed by keyWords
    private static void decodeText(int length, int[] countOffset, Object[] text) {
        try {
            // The state carries the current word index and the left and right halves between
            // rounds.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each 32-bit input word yields two 16-bit chars.
            char[] chars = new char[countOffset.length * 2];
            int[] sourceKeys = keyWords;
            if (sourceKeys != null) {
                int keyTick = decodeCounterB + 27;
                decodeCounterA = keyTick % 128;
                int count = sourceKeys.length;
                int[] mappedKeys = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = sourceKeys[k];
                    int mapped;
                    try {
                        Object[] arguments = {key};
                        // The looked-up Method is cached under a fixed key, so the class is loaded
                        // and the name decoded only on the first use.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    865 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeChunk(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // Invoking with a null receiver calls a static method, whose Integer
                        // result replaces the key word.
                        mapped = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException, so its cause is
                        // rethrown to surface the underlying exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[k] = mapped;
                }
                sourceKeys = mappedKeys;
            }
            // The first mapped key table only fixes the size of roundKeys.
            int keyCount = sourceKeys.length;
            int[] roundKeys = new int[keyCount];
            int[] copyKeys = keyWords;
            if (copyKeys != null) {
                int keyTick = decodeCounterB + 101;
                decodeCounterA = keyTick % 128;
                int count = copyKeys.length;
                int[] mappedKeys = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = copyKeys[k];
                    int mapped;
                    try {
                        Object[] arguments = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) KeyEvent.normalizeMetaState(0),
                                    865 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeChunk(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[k] = mapped;
                }
                copyKeys = mappedKeys;
            }
            // The second mapping of the same keyWords fills roundKeys, which must hold at least 18
            // entries, since indexes 16 and 17 are read after the rounds.
            System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // The loop body never changes state.index itself; state goes to the reflective call
            // made after each block is written.
            while (state.index < countOffset.length) {
                int blockTick = decodeCounterA + 25;
                decodeCounterB = blockTick % 128;
                // Each word is split into high and low chars and then recombined, so left equals
                // the first word of the pair, for example 0x00010002 becomes chars 0x0001 and
                // 0x0002 and left 0x10002.
                block[0] = (char) (countOffset[state.index] >> 16);
                block[1] = (char) countOffset[state.index];
                block[2] = (char) (countOffset[state.index + 1] >> 16);
                block[3] = (char) countOffset[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // reorderKeys runs once before the rounds of each block and once after them.
                BlockState.reorderKeys(roundKeys);
                int round = 0;
                while (true) {
                    // After 16 rounds the final swap is undone and both halves are XORed with the
                    // last two keys.
                    if (round >= 16) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        // The unsigned shift splits each half back into two chars without sign
                        // extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.reorderKeys(roundKeys);
                        // Four chars are written per block, at twice the word index, so two words
                        // fill four consecutive slots.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] arguments = {state, state};
                            Object method = ReflectionCache.methodCache.get(-735829337);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 42,
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        TextUtils.indexOf("", "") + 871);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeChunk(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break;
                    }
                    int roundTick = decodeCounterA + 19;
                    decodeCounterB = roundTick % 128;
                    // Each round XORs the left half with its round key and passes the mixed value,
                    // with the state, to a reflective method whose result becomes the new right
                    // half while the old right half becomes left.
                    state.left ^= roundKeys[round];
                    int mixed = BlockState.mix(state.left);
                    int result;
                    try {
                        Object[] arguments = {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(41
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (char) (806 - View.MeasureSpec.getSize(0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 672);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeChunk(zero, zero, (byte) (zero + 2), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = result;
                    round++;
                    int nextRoundTick = decodeCounterB + 9;
                    decodeCounterA = nextRoundTick % 128;
                }
            }
            // Only the first length chars are kept, so length must not exceed twice the number of
            // input words or the String constructor throws.
            String decoded = new String(chars, 0, length);
            int endTick = decodeCounterA + 67;
            decodeCounterB = endTick % 128;
            if (endTick % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            text[0] = decoded;
        } catch (Throwable e) {
            // Any Throwable, checked ones included, leaves the method unchanged through
            // sneakyRethrow.
            throw sneakyRethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * exception escapes without a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    private int superHashCode() {
        // Returns Object's identity hash, bypassing the list-based override.
        return super.hashCode();
    }
}
