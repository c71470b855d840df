/*
 * Holds two non-null strings, left and right, with value-based equals and hashCode and a toString
 * that places decoded text pieces around them. decodeChars builds a string one character at a
 * time, calling four helper methods that it finds by reflection and caches in
 * ReflectionCache.cache under integer keys. decodeBytes produces the names of those helper
 * methods. The accessors, equals, hashCode, toString and decodeChars step shared static counters
 * whose values only choose between branches.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class when {
    public static final byte[] EMPTY_BYTES = {};
    /**
     * Used in decodeChars as a bit source: 123 & 6 is 2.
     */
    public static final int KEY_SIZE = 123;
    private static int SimpleDeamonThreadFactory = 0;
    private static int decrypt = 1;
    private static int decryptBlock = 0;
    private static int encrypt = 1;
    private static int getErrorStr = -477508964;
    private static char leftToRight = '\ue386';
    private static long rightToLeft = -227277162837063012L;
    private final String left;
    private final String right;

    public when(String str, String str2) {
        // Both arguments are checked for null up front, so left and right are never null
        // afterwards; hashCode depends on this.
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        this.left = str;
        this.right = str2;
    }

    public final String write() {
        int i = decryptBlock + 39;
        encrypt = i % 128;
        int i2 = i % 2;
        // Returns left unchanged; the counter updates around it do not affect the result.
        String value = this.left;
        int i3 = decryptBlock + 123;
        encrypt = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public final String getRight() {
        int i = decryptBlock + 41;
        encrypt = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return this.right;
    }

    // Decodes the input characters through reflectively resolved helpers; the text is stored in result[0]
    private static void decodeChars(char[] table, char[] input, int shift, char[] keys, char mask, Object[] result) {
        // Any throwable raised in the loop, including checked reflection exceptions, leaves the
        // method unchanged through rethrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The loop writes into these copies, so the caller's keys and table arrays stay
            // unmodified.
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These two steps require keys to have at least one element and table at least three;
            // shift is narrowed to a char before it is added.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length = input.length;
            char[] out = new char[length];
            // cursor.write serves as both the output index and the loop counter, so an input of
            // length 0 produces an empty string after the setup above.
            cursor.write = 0;
            while (true) {
                if (cursor.write >= length) {
                    result[0] = new String(out);
                    return;
                }
                int i1 = SimpleDeamonThreadFactory + 21;
                decrypt = i1 % 128;
                int i2 = i1 % 2;
                int first;
                try {
                    Object[] args = {cursor};
                    // On first use the Method is resolved from the class that ReflectionCache.read
                    // returns, using a name produced by decodeBytes, and is then cached. Later
                    // characters reuse the cached Method.
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        // resolveSizeAndState, makeMeasureSpec and combineMeasuredStates with
                        // all-zero arguments each give 0, so the arguments are 3, 10171 and 1272.
                        Class type = (Class) ReflectionCache.read(3 - View.resolveSizeAndState(0, 0, 0),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 10171),
                                1272 - View.combineMeasuredStates(0, 0));
                        // KEY_SIZE & 6 is 2, so b is 2 and b1 is 0, which makes decodeBytes
                        // produce a one-byte name.
                        byte b = (byte) (KEY_SIZE & 6);
                        byte b1 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    // The returned value is later used as an index into tableCopy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so its cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        // TextUtils.indexOf on an empty string returns -1, so the char argument is
                        // 6549.
                        Class type = (Class) ReflectionCache.read((ViewConfiguration.getScrollBarSize() >> 8) + 87,
                                (char) (6548 - TextUtils.indexOf("", '0')),
                                452 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    // second picks the slots in keyCopy and tableCopy that are rewritten at the
                    // end of this step.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The index cycles through 0 to 3, so keys must hold at least min(4, input length)
                // elements.
                int mixed = keyCopy[cursor.write % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = {cursor, mixed, (int) tableChar};
                    Object method = ReflectionCache.cache.get(1039328721);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is -16777216, so the first argument is 3;
                        // getMirror('0') returns '0' because it has no mirror, so the char is 0.
                        Class type = (Class) ReflectionCache.read(-16777213 - Color.rgb(0, 0, 0),
                                (char) (48 - AndroidCharacter.getMirror('0')),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1600);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 54, b, (byte) b, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // tableChar2 reads tableCopy[first] again, so it sees any update made earlier in
                // the loop.
                int mixed2 = keyCopy[second] * 32718;
                char tableChar2 = tableCopy[first];
                char decoded;
                try {
                    Object[] args = {mixed2, (int) tableChar2};
                    Object method = ReflectionCache.cache.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(TextUtils.getCapsMode("", 0, 0) + 3,
                                (char) (40748 - KeyEvent.keyCodeFromString("")),
                                1565 - TextUtils.indexOf("", ""));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 55, b, (byte) b, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(447078612, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The working table and key are updated in place at index second, so each later
                // character depends on all the ones before it. keyCopy[second] must be set before
                // the next line reads it.
                tableCopy[second] = decoded;
                keyCopy[second] = cursor.current;
                int index = cursor.write;
                char inputChar = input[cursor.write];
                // Each output char is the input char XORed with the newly set key char and three
                // fixed static values, each first XORed with the same 64-bit constant. The cast
                // keeps only the low 16 bits.
                out[index] = (char) (int) (keyCopy[second] ^ inputChar ^ (rightToLeft ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (getErrorStr ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (leftToRight ^ 0xfcd88c9fe389ca9cL));
                cursor.write++;
                int i3 = SimpleDeamonThreadFactory + 71;
                decrypt = i3 % 128;
                int i4 = i3 % 2;
            }
        } catch (Throwable t) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(t);
        }
    }

    // Builds a string from EMPTY_BYTES by running differences; the text is stored in result[0]
    private static void decodeBytes(int base, int start, int count, Object[] result) {
        // Reading starts at byte start*4+4 of the source, and the output is count*3+1 bytes long.
        // For example, count 0 gives size 1, so only the starting value is written and source is
        // never read.
        int index = start * 4 + 4;
        int value = 122 - base;
        byte[] source = EMPTY_BYTES;
        int size = count * 3 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            int next = index;
            next++;
            value = -index + last;
            pos = 0;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            // Each following byte is the previous value minus the next source byte, so the source
            // must hold at least start*4+4+count*3 bytes.
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor sets each char's high byte to 0, which maps every byte to
                // a char between 0 and 255.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            byte b = source[index];
            index++;
            value = -b + value;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity is checked first, then the type, then left and right are compared with the
        // null-safe Intrinsics.areEqual.
        if (this == obj) {
            int i = encrypt + 49;
            decryptBlock = i % 128;
            int i2 = i % 2;
            int i3 = encrypt + 119;
            decryptBlock = i3 % 128;
            if (i3 % 2 == 0) {
                return true;
            }
            // dereferences null on purpose
            ((when) null).superHashCode();
            return true;
        }
        if (!(obj instanceof when)) {
            int i = encrypt + 11;
            decryptBlock = i % 128;
            int i2 = i % 2;
            return false;
        }
        when other = (when) obj;
        if (!Intrinsics.areEqual((Object) this.left, (Object) other.left)) {
            int i = decryptBlock + 1;
            encrypt = i % 128;
            int i2 = i % 2;
            return false;
        }
        return Intrinsics.areEqual((Object) this.right, (Object) other.right);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = decryptBlock + 47;
        encrypt = i % 128;
        int i2 = i % 2;
        // Uses the usual 31-multiplier combination of the same two fields that equals compares,
        // which keeps the two consistent. For example, left "a" (97) and right "b" (98) give
        // 97*31+98 = 3105.
        int hashCode = (this.left.hashCode() * 31) + this.right.hashCode();
        int i3 = decryptBlock + 55;
        encrypt = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeChars(new char[0], new char[0], ViewConfiguration.getDoubleTapTimeout() >> 16, new char[0], (char) TextUtils.indexOf("", "", 0, 0), prefix);
        StringBuilder builder = sb.append(((String) prefix[0]).intern()).append(this.left);
        Object[] separator = new Object[1];
        // combineMeasuredStates(0, 0) and MeasureSpec.getMode(0) are both 0, so the shift is
        // 1114243925 narrowed to a char and the mask is 0.
        decodeChars(new char[0], new char[0], View.combineMeasuredStates(0, 0) + 1114243925, new char[0], (char) View.MeasureSpec.getMode(0), separator);
        // The result is the prefix, left, the separator, right and a closing parenthesis. intern
        // returns the pooled instance of each decoded piece.
        String text = builder.append(((String) separator[0]).intern()).append(this.right).append(')').toString();
        int i = encrypt + 27;
        decryptBlock = i % 128;
        int i2 = i % 2;
        return text;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the original object is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the path ends.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash, bypassing the value-based hashCode override.
        return super.hashCode();
    }
}
