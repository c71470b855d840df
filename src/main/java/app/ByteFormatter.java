/*
 * Builds a text dump of a byte array: a decoded prefix, the array length, a decoded separator,
 * then each byte as two uppercase hex digits and a space, with the last space turned into a
 * closing bracket. Every fixed string comes from decodeString, which splits packed ints into
 * 32-bit halves and runs sixteen Feistel rounds with a key derived from keyWords. Round and helper
 * steps are static methods found by reflection through ReflectionCache, cached under fixed integer
 * ids, with names built by decodeLookup. The static initializer must fill keyWords before any
 * decode runs, and the counter fields are shared by all methods.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ByteFormatter {
    /**
     * Source words for the decoding key; initKeyWords sets them and decodeString reads them twice
     * per call, transforming each copy word by word.
     */
    private static int[] keyWords;
    /**
     * Byte source for decodeLookup, which walks it by running differences.
     */
    public static final byte[] ENCODED_DATA = {};

    public static final int KEY_LENGTH = 70;

    /**
     * decodeIndex is written by decodeString but not read for any result; decodeOffset is never
     * reassigned here, so its value of 1 fixes which branch each parity test takes.
     */
    private static int decodeIndex = 0;
    private static int decodeOffset = 1;
    /**
     * Same arrangement as the decode counters: cycleOffset stays 1 and only steers branch choices,
     * while cycleIndex is only written.
     */
    private static int cycleIndex = 0;
    private static int cycleOffset = 1;
    /**
     * Indexed by a 4-bit nibble, so every index from 0 to 15 is valid.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    static {
        // Must run before any decodeString call, since decodeString reads keyWords.
        initKeyWords();
        // Leaves cycleIndex at 120; the parity value is not used.
        int step = cycleOffset + 119;
        cycleIndex = step % 128;
        int parity = step % 2;
    }

    // Formats the bytes as a bracketed hex dump preceded by a decoded prefix and the length.
    public static final String formatBytes(byte[] bytes) {
        int step = cycleOffset + 7;
        cycleIndex = step % 128;
        int parity = step % 2;
        int index = 0;
        format: {
            if (parity != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (bytes == null) {
                    break format;
                }
            } else if ((bytes == null ? 0 : 1) == 0) {
                break format;
            }
            // Three characters per byte (two digits and a space) plus headroom for the prefix and
            // length.
            StringBuilder sb = new StringBuilder(bytes.length * 3 + 10);
            // View.combineMeasuredStates(0, 0) is 0, so the prefix is decoded to 5 characters.
            int prefixLength = 5 - View.combineMeasuredStates(0, 0);
            int[] prefixData = {};
            Object[] prefix = new Object[1];
            decodeString(prefixLength, prefixData, prefix);
            sb.append(((String) prefix[0]).intern());
            sb.append(bytes.length);
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the separator
            // length is 2.
            int separatorLength = 1 - TextUtils.indexOf("", '0', 0);
            int[] separatorData = {1802194225, 1600252020};
            Object[] separator = new Object[1];
            decodeString(separatorLength, separatorData, separator);
            sb.append(((String) separator[0]).intern());
            // Equivalent to index < bytes.length.
            for (; (index < bytes.length ? 40 : 2) == 40; index++) {
                char[] digits = HEX_DIGITS;
                // The shift sign-extends a negative byte, so the mask is needed: byte -1 gives -1
                // >> 4 = -1, and -1 & 0xf = 15, which prints 'F'.
                sb.append(digits[bytes[index] >> 4 & 0xf]);
                sb.append(digits[bytes[index] & 0xf]);
                sb.append(' ');
            }
            // Turns the trailing space into the closing bracket; an empty array has no hex digits,
            // so the last separator character is overwritten instead.
            sb.setCharAt(sb.length() - 1, ']');
            return sb.toString();
        }
        int nullStep = cycleOffset + 41;
        cycleIndex = nullStep % 128;
        String result;
        if (nullStep % 2 != 0) {
            int nullLength = 87 / ExpandableListView.getPackedPositionGroup(1L);
            int[] nullData = {};
            Object[] decoded = new Object[1];
            decodeString(nullLength, nullData, decoded);
            result = ((String) decoded[0]).intern();
        } else {
            // getPackedPositionGroup(0L) is 0, giving a length of 6.
            int nullLength = 6 - ExpandableListView.getPackedPositionGroup(0L);
            int[] nullData = {};
            Object[] decoded = new Object[1];
            decodeString(nullLength, nullData, decoded);
            result = ((String) decoded[0]).intern();
        }
        return result;
    }

    // Decrypts the packed words in data into a string of the given length, stored in out[0].
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars; the ints are read in pairs, one pair per cipher
            // block.
            char[] chars = new char[data.length * 2];
            // First pass: each key word is passed through a static int-to-int method found by
            // reflection, and the results replace key.
            int[] key = ByteFormatter.keyWords;
            if (key != null) {
                int count = key.length;
                int[] transformed = new int[count];
                int k = 0;
                while (true) {
                    // Equivalent to k >= count; on exit the transformed array becomes the key
                    // whose length sizes expanded.
                    if ((k < count ? 78 : 88) != 78) {
                        int step = decodeOffset + 121;
                        decodeIndex = step % 128;
                        int parity = step % 2;
                        key = transformed;
                        break;
                    }
                    int word = key[k];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            int classIndex = Color.red(0) + 3;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    Drawable.resolveOpacity(0, 0) + 865);
                            byte seed = (byte) 1;
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeLookup(seed, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's own exception in an
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = value;
                    k++;
                }
            }
            int keyLength = key.length;
            int[] expanded = new int[keyLength];
            // Second pass over keyWords, independent of the first; its result, not the first pass,
            // fills expanded.
            int[] source = ByteFormatter.keyWords;
            Exception e;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformedSource = new int[sourceLength];
                    int k = 0;
                    while ((k < sourceLength ? 1 : 0) != 0) {
                        int step = decodeOffset + 111;
                        decodeIndex = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 1) {
                            int word = source[k];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.cache.get(-499357890);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 3, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            ImageFormat.getBitsPerPixel(0) + 866);
                                    byte seed = (byte) 1;
                                    byte offset = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeLookup(seed, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(-499357890, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            transformedSource[k] = value;
                            k /= 0;
                        } else {
                            int word = source[k];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.cache.get(-499357890);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0) + 4;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 865);
                                    byte seed = (byte) 1;
                                    byte offset = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeLookup(seed, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(-499357890, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                try {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                } catch (Exception e2) {
                                    e = e2;
                                    break decode;
                                }
                            }
                            try {
                                transformedSource[k] = value;
                                k++;
                            } catch (Exception e1) {
                                e = e1;
                                break decode;
                            }
                        }
                    }
                    try {
                        source = transformedSource;
                    } catch (Exception e1) {
                        e = e1;
                        break decode;
                    }
                } else {
                    try {} catch (Exception e1) {
                        e = e1;
                        break decode;
                    }
                }
                try {
                    // Copies as many words as the first pass produced, which matches the length of
                    // keyWords; state.index then starts at the first int pair.
                    System.arraycopy(source, 0, expanded, 0, keyLength);
                    state.index = 0;
                } catch (Exception e1) {
                    e = e1;
                    break decode;
                }
                while (true) {
                    // Ends once state.index reaches data.length and keeps only the first length
                    // characters of the output.
                    if ((state.index < data.length ? 24 : 33) != 24) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Splits the current pair of ints into four 16-bit chars.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    // Chars are unsigned, so (high << 16) + low rebuilds the original 32-bit word
                    // exactly.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Permuted before and after each block, so the key state carries from one
                    // block to the next.
                    CipherState.permuteKey(expanded);
                    // Sixteen Feistel rounds over the two halves.
                    for (int round = 0; round < 16; round++) {
                        int step = decodeOffset + 59;
                        decodeIndex = step % 128;
                        int parity = step % 2;
                        // Each round XORs the left half with that round's subkey before the round
                        // function.
                        state.left ^= expanded[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            // The reflective round step receives state three times plus the mixed
                            // value; its integer result becomes the new right half.
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(222621426);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - KeyEvent.normalizeMetaState(0),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 806),
                                        671 - View.MeasureSpec.getMode(0));
                                // 70 & 0xb is 2, so seed is 2 and offset 0.
                                byte seed = (byte) (KEY_LENGTH & 0xb);
                                byte offset = (byte) (seed - 2);
                                Object[] name = new Object[1];
                                decodeLookup(seed, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // Rotates the halves: the old right becomes left, and the round result
                        // becomes right.
                        state.left = state.right;
                        state.right = value;
                    }
                    // The final swap undoes the last rotation before the output XORs.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= expanded[16];
                    state.left ^= expanded[17];
                    int leftOut = state.left;
                    int rightOut = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.permuteKey(expanded);
                    // Writes the four decrypted chars at position index * 2 onward.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        // Only this call receives state while the loop runs, and no other line in
                        // the loop changes state.index, so the loop moves on to the next block
                        // only through it.
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-735829337);
                        if (method == null) {
                            int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 42;
                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 871);
                            byte seed = (byte) 0;
                            byte offset = (byte) seed;
                            Object[] name = new Object[1];
                            decodeLookup(seed, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int step = decodeOffset + 89;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                }
            }
            // Reached only after an Exception was stored in e inside the decode block.
            throw e;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a string from ENCODED_DATA by running differences, stored in out[0].
    private static void decodeLookup(short objectType, short index, int length, Object[] out) {
        // Each later byte is the previous one minus the next ENCODED_DATA entry, read from
        // position length * 4 + 4.
        int value = 105 - objectType;
        // Every caller passes index 0, so size is 1: one byte is stored and the method returns
        // before reading data.
        int size = 1 - index * 4;
        byte[] data = ENCODED_DATA;
        int position = length * 4 + 4;
        byte[] bytes = new byte[size];
        int cursor = -1;
        int last = size - 1;
        // ENCODED_DATA is a final array initialised to a non-null value, so this branch does not
        // run for it.
        if (data == null) {
            value += -position;
            position++;
            cursor = -1;
        }
        while (true) {
            cursor++;
            bytes[cursor] = (byte) value;
            if (cursor == last) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so each byte
                // maps to one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[position];
            position++;
        }
    }

    public static int mixBits(int value) {
        try {
            // With cycleOffset at 1, step is 96, which is even, so the second expression runs.
            int step = cycleOffset + 95;
            cycleIndex = step % 128;
            // The second form is value * 256 + 2, e.g. 1 gives 258; large inputs wrap around in
            // int arithmetic.
            return (step % 2 != 0 ? 1 : 0) != 0 ? value >> 0 >>> 1 >> value + 8307 : value * 255 + (value + 1 + 1);
        } catch (Exception e) {
            throw e;
        }
    }

    static void initKeyWords() {
        // Sets an empty array; decodeString reads this field on every call.
        keyWords = new int[]{};
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged; the return
        // type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
