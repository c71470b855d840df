/*
 * Turns strings and byte arrays into lowercase hexadecimal digest text: digestString hashes a
 * string's characters truncated to bytes, sha1Hex hashes a string with SHA-1 and formats it
 * through toHexString, and toHexString formats any byte array. Both hex routines insert a prefix
 * for byte values below 16, and they build that prefix with decodeChars rather than from a
 * literal. decodeChars rebuilds text from the encodedBytes or encodedShorts tables and uses static
 * helpers that it finds by reflection, caches in ReflectionCache under integer keys, and names
 * through decodeLiteral. The static counters flowPrimary/flowSecondary and
 * decodePrimary/decodeSecondary are shared by all calls and are rewritten modulo 128, and
 * flowPrimary, which only sha1Hex writes, chooses the branch that digestString takes.
 */
package com.alibaba.griver.security;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Locale;

import o.DecodeState4;
import o.ReflectionCache;

public class SecurityUtil {

    /**
     * Table that decodeChars reads from state.listIndex downward when it has no byte table, both
     * to get the length and to get each character delta.
     */
    private static short[] encodedShorts;
    /**
     * Table of increments for decodeLiteral, which reads one entry for each output byte after the
     * first.
     */
    public static final byte[] EMPTY_BYTES = {
    };
    /**
     * Only its low bits are used, as decodeLiteral seeds: 163 & 0xf is 3 and 163 & 5 is 1.
     */
    public static final int KEY_SIZE;
    /**
     * Along with decodeSecondary, this is rewritten as (other + constant) % 128 inside
     * decodeChars, so from these starting values both stay in 0..127.
     */
    private static int decodePrimary;
    private static int decodeSecondary;
    private static int flowPrimary;
    private static int flowSecondary;
    /**
     * Passed to the reflective length helper, and XORed with the 64-bit constant when a length is
     * computed by hand.
     */
    private static int decodeKey;
    private static int offsetKey;
    private static byte[] encodedBytes;
    /**
     * Passed as the third argument to the reflective builder helper that starts each decoded
     * string.
     */
    private static int builderKey;

    static {
        KEY_SIZE = 163;
        SecurityUtil.decodePrimary = 0;
        SecurityUtil.decodeSecondary = 1;
        SecurityUtil.flowPrimary = 0;
        SecurityUtil.flowSecondary = 1;
        SecurityUtil.decodeKey = 221318289;
        SecurityUtil.offsetKey = -770985742;
        SecurityUtil.encodedBytes = new byte[]{-90};
        SecurityUtil.builderKey = 52828885;
    }

    /**
     * Digests the characters of the string (each truncated to a byte) and returns the digest as hex string
     */
    public static String digestString(String plainText) {
        // flowPrimary is only written by sha1Hex, so the parity here depends on earlier sha1Hex
        // calls, e.g. flowPrimary 0 gives seed 113, which is odd, so control goes to the empty
        // check in the else branch.
        int seed = SecurityUtil.flowPrimary + 113;
        SecurityUtil.flowSecondary = seed % 128;
        if ((seed % 2) == 0) {
            boolean empty = TextUtils.isEmpty(plainText);
            // Dereferences null on purpose, so this branch always throws NullPointerException
            ((SecurityUtil) null).baseHashCode();
            if (empty) {
                seed = SecurityUtil.flowPrimary + 119;
                SecurityUtil.flowSecondary = seed % 128;
                return null;
            }
        }
        else if (TextUtils.isEmpty(plainText)) {
            seed = SecurityUtil.flowPrimary + 119;
            SecurityUtil.flowSecondary = seed % 128;
            return null;
        }

        MessageDigest messageDigest;
        try {
            // If the algorithm lookup fails, the error is logged and null is returned rather than
            // thrown.
            messageDigest = MessageDigest.getInstance("");
        }
        catch (Exception e) {
            RVLogger.e("SecurityUtil", "exception detail", e);
            return null;
        }
        // Each char is cast to a byte, which keeps only its low 8 bits, e.g. U+00E9 becomes 0xE9
        // but U+20AC becomes 0xAC, so strings that differ only in high bits give the same digest.
        char[] dateChars = plainText.toCharArray();
        byte[] byteArray = new byte[dateChars.length];
        seed = SecurityUtil.flowPrimary + 27;
        SecurityUtil.flowSecondary = seed % 128;
        for (int i = 0; i < dateChars.length; i++) {
            byteArray[i] = ((byte) dateChars[i]);
        }

        byte[] arrayDigest = messageDigest.digest(byteArray);
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < arrayDigest.length; i++) {
            // Masking undoes sign extension, e.g. byte -1 becomes 255 and prints as "ff".
            int value = arrayDigest[i] & 0xFF;
            // Integer.toHexString gives a single digit for 0..15 (10 gives "a"), so only these
            // values get the prefix.
            if (value < 16) {
                // Single-digit values get a decoded prefix
                int builderSeed = (ViewConfiguration.getTapTimeout() >> 16) - 236394051;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A positive CPU time gives offset 549798828, the value toHexString passes.
                int offset = 549798829 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte xorKey = (byte) (125 - MotionEvent.axisFromString(""));
                float minVolume = AudioTrack.getMinVolume();
                int lengthSeed = -54 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                short shift = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 96);
                Object[] out = new Object[1];
                decodeChars(builderSeed, offset, xorKey, lengthSeed, shift, out);
                hexString.append(((String) out[0]).intern());
            }

            hexString.append(Integer.toHexString(value));
        }

        return hexString.toString();
    }

    /**
     * A helper method to convert byte array to hex string
     */
    public static String toHexString(byte[] bytes) {
        // Only flowSecondary is written here, so calling this does not change which branch
        // digestString takes.
        int seed = SecurityUtil.flowPrimary + 33;
        SecurityUtil.flowSecondary = seed % 128;

        String result = "";
        // A null array throws NullPointerException at bytes.length, and an empty array skips the
        // loop.
        for (int i = 0; i < bytes.length; i++) {
            String byteStr = Integer.toHexString(bytes[i] & 0xFF);
            // One digit means the byte was 0..15; those get the decoded prefix before the digit,
            // and all others are appended as they are.
            if (byteStr.length() == 1) {
                // Single-digit values get a decoded prefix
                StringBuilder builder = new StringBuilder().append(result);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int builderSeed = -236394050 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int offset = 549798828 - Color.blue(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte xorKey = (byte) (127 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int lengthSeed = -55 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                short shift = (short) (TextUtils.getTrimmedLength("") - 96);
                Object[] out = new Object[1];
                decodeChars(builderSeed, offset, xorKey, lengthSeed, shift, out);
                // Each iteration builds a new String from the whole result, so the cost grows with
                // the square of the array length.
                result = builder.append(((String) out[0]).intern()).append(byteStr).toString();
                seed = SecurityUtil.flowPrimary + 49;
                SecurityUtil.flowSecondary = seed % 128;
            }
            else {
                result = new StringBuilder().append(result).append(byteStr).toString();
            }
        }
        // Integer.toHexString already returns lowercase, so this call changes only characters that
        // came from the prefix.
        return result.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Return SHA1 digest as hex string
     */
    public static String sha1Hex(String key) {
        // Null and "" skip hashing and return null.
        boolean empty = TextUtils.isEmpty(key);
        if (!empty) {
            MessageDigest sha1Hash;
            try {
                sha1Hash = MessageDigest.getInstance("SHA-1");
            }
            catch (Exception e) {
                return null;
            }
            // Only the first key.length() bytes of key.getBytes() are hashed, which is the whole
            // encoding only when every char encodes to one byte.
            sha1Hash.update(key.getBytes(), 0, key.length());
            String hex = SecurityUtil.toHexString(sha1Hash.digest());
            // This write to flowPrimary is what later decides the branch in digestString.
            int seed = SecurityUtil.flowSecondary + 55;
            SecurityUtil.flowPrimary = seed % 128;
            if ((seed % 2) == 0) {
                return hex;
            }
            int quotient = 96 / 0;
            return hex;
        }
        int seed = SecurityUtil.flowSecondary + 73;
        SecurityUtil.flowPrimary = seed % 128;
        if ((seed % 2) != 0) {
            int quotient = 24 / 0;
            return null;
        }
        return null;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeChars(int builderSeed, int offset, byte xorKey, int lengthSeed, short shift, Object[] out) {
        try {
            // The state object carries listIndex, counter, currentChar and previousChar between
            // the reflective builder call and the loop below.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int length;
            int fromBytes;
            int lengthKey = SecurityUtil.decodeKey;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // On the first use the owner class is loaded and the method name is built by
                // decodeLiteral, then the Method is stored under this key, which is also used at
                // the second lookup below, so whichever runs first fills the cache for both.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 41,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56658),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 1371);
                    byte literalSeed = (byte) 0;
                    // decodeLiteral gets a lengthSeed of 0, so size is 0*3+1 = 1 and it returns
                    // after writing one byte without reading its source table.
                    byte literalLength = literalSeed;
                    Object[] name = new Object[1];
                    decodeLiteral(literalSeed, literalLength, (byte) literalLength, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A result of -1 selects the byte-table path, and any other value is used directly as
            // the output length.
            if (length != -1) {
                fromBytes = 0;
            }
            else {
                int seed = SecurityUtil.decodePrimary + 19;
                SecurityUtil.decodeSecondary = seed % 128;
                fromBytes = 1;
            }

            if (fromBytes != 0) {
                int seed = SecurityUtil.decodeSecondary + 23;
                SecurityUtil.decodePrimary = seed % 128;
                byte[] bytes = SecurityUtil.encodedBytes;
                // Each byte goes through a one-argument reflective helper, and the result replaces
                // bytes, which is then used only to choose the path below.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; j < count; j++) {
                        byte value = bytes[j];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(43
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (50483 - ExpandableListView.getPackedPositionChild(0L)),
                                        TextUtils.indexOf("", '0', 0) + 321);
                                byte literalSeed = (byte) (KEY_SIZE & 0xf);
                                // KEY_SIZE & 0xf is 3, so literalLength is 0 and the name is again
                                // one byte long.
                                byte literalLength = (byte) (literalSeed - 3);
                                Object[] name = new Object[1];
                                decodeLiteral(literalSeed, literalLength, (byte) literalLength, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = decodedValue;
                    }
                    bytes = decoded;
                }
                // The short table is used only when there is no byte array.
                if (bytes == null) {
                    length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (SecurityUtil.decodeKey ^ 0x73dbdd700d310ca6L));
                }
                else {
                    seed = SecurityUtil.decodePrimary + 93;
                    SecurityUtil.decodeSecondary = seed % 128;
                    byte[] source = SecurityUtil.encodedBytes;
                    int indexKey = SecurityUtil.offsetKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                            char classKey = (char) (56658 - ExpandableListView.getPackedPositionGroup(0L));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1370);
                            byte literalSeed = (byte) 0;
                            byte literalLength = literalSeed;
                            Object[] name = new Object[1];
                            decodeLiteral(literalSeed, literalLength, (byte) literalLength, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The outer cast to byte keeps only the low 8 bits of the XOR, so for a byte
                    // operand only the constant's low byte 0xa6 has an effect.
                    length = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (SecurityUtil.decodeKey ^ 0x73dbdd700d310ca6L));
                }
            }

            // A length of zero or less skips decoding, and out[0] becomes an empty string.
            if (length > 0) {
                // Sets the index of the last table entry to read, because the loop reads the table
                // downward by post-decrement.
                state.listIndex = offset + length - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L)
                        + (fromBytes != 0 ? 1 : 0);
                int appendKey = SecurityUtil.builderKey;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendKey;
                    args[1] = builderSeed;
                    args[0] = state;
                    // The helper gets (state, builderSeed, builderKey, builder) and must return a
                    // StringBuilder, and its state.currentChar becomes the first output character.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int classSeed = Drawable.resolveOpacity(0, 0) + 70;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17357),
                                539 - Drawable.resolveOpacity(0, 0));
                        // 163 & 5 is 1, so literalLength is 0 and the method name has one byte.
                        byte literalSeed = (byte) (KEY_SIZE & 5);
                        byte literalLength = (byte) (literalSeed - 1);
                        Object[] name = new Object[1];
                        decodeLiteral(literalSeed, literalLength, (byte) literalLength, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    target = ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.currentChar);
                state.previousChar = state.currentChar;
                byte[] bytes = SecurityUtil.encodedBytes;
                if (bytes != null) {
                    int seed = SecurityUtil.decodeSecondary + 49;
                    SecurityUtil.decodePrimary = seed % 128;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; j < count; j++) {
                        // This decoded copy only sets useBytes, because the loop itself reads
                        // SecurityUtil.encodedBytes.
                        decoded[j] = (byte) (int) (bytes[j] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int useBytes = bytes != null ? 1 : 0;
                state.counter = 1;
                // counter starts at 1 because the first character is already appended, so the
                // finished string has exactly length characters.
                while (state.counter < length) {
                    if (useBytes == 0) {
                        short value = (short) (int) (encodedShorts[state.listIndex--] ^ 0x73dbdd700d310ca6L);
                        // Characters are cumulative: each is the previous char plus ((value +
                        // shift) ^ xorKey), e.g. previous 100 plus a term of -2 gives 98, so a
                        // wrong delta changes every later char.
                        state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ xorKey));
                    }
                    else {
                        byte value = (byte) (int) (SecurityUtil.encodedBytes[state.listIndex--]
                                ^ 0x73dbdd700d310ca6L);
                        state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ xorKey));
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.counter++;
                }
            }

            out[0] = builder.toString();
        }
        catch (Throwable thrown) {
            // All failures, checked ones included, leave as unchecked throws, so callers of the
            // hex routines can get exceptions they don't declare.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string literal from EMPTY_BYTES into out[0]
    private static void decodeLiteral(short base, byte lengthSeed, short startSeed, Object[] out) {
        // Sets the start index in EMPTY_BYTES, e.g. startSeed 0 gives index 4.
        int sourceIndex = 4 - startSeed * 3;
        byte[] source = SecurityUtil.EMPTY_BYTES;
        // Sets the output size to lengthSeed*3+1 bytes, e.g. lengthSeed 0 gives 1, lengthSeed 1
        // gives 4.
        int size = lengthSeed * 3 + 1;
        // The first output byte is 100 - base, and each later byte adds the next source entry to
        // the previous one.
        int value = 100 - base;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value += last;
            position = 0;
            sourceIndex++;
        }
        else {
            position = 0;
        }

        while (true) {
            chars[position] = ((byte) value);
            int next = position + 1;
            // The check comes after the write, so the last byte is stored before the table is read
            // again, and a size of 1 never reads the table.
            if (position == last) {
                // The hibyte constructor maps each byte b to a char (b & 0xff), e.g. byte -1 gives
                // char 255.
                out[0] = new String(chars, 0);
                return;
            }

            value = source[sourceIndex] + value;
            position = next;
            sourceIndex++;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any throwable passes through without a
        // throws clause; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    private int baseHashCode() {
        // SecurityUtil does not override hashCode, so this returns the same value as
        // Object.hashCode.
        return super.hashCode();
    }
}
