/*
 * Reads settings out of a string map: one method returns a raw string value, and two return an int
 * that must be positive, falling back to 1. No key is written as a literal. Each lookup first
 * builds its key with decodeString, which runs a character buffer through two methods found by
 * reflection and cached in ReflectionCache.methods. Nearly every step also advances the static
 * counters and tests their parity. The small int arguments are derived from platform calls with
 * constant inputs. All static fields are read and written without locking.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import o.DecodeState;
import o.ReflectionCache;

public final class MapEntryReader {
    // Counters that only feed the parity checks in the methods below.
    private static int primaryCounter = 0;
    /**
     * Paired with primaryCounter: each method adds a constant to one and stores the result modulo
     * 128 in the other.
     */
    private static int secondaryCounter = 1;
    /**
     * buildLookupName reads from this array. It has no elements, so lookups work only while the
     * computed name length keeps the loop from indexing it.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 79;
    /**
     * Stays 0 until the static block calls initDecodeKey. It is mixed into prepare and passed to
     * every per-character call in decodeString.
     */
    private static long decodeKey = 0;
    /**
     * decodeIndexA and decodeIndexB step each other inside the decodeString loop, the same way the
     * two counters above do.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;

    static {
        // Runs first in class initialisation, so decodeKey is set before any method can call
        // decodeString.
        initDecodeKey();
        // These platform calls take constant arguments and their results are discarded.
        ExpandableListView.getPackedPositionForGroup(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForChild(0, 0);
        // With primaryCounter at 0, i is 109 and secondaryCounter becomes 109. Since 109 is odd,
        // the branch below is skipped.
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            ((MapEntryReader) null).baseHashCode();
        }
    }

    /**
     * A null map returns null. Otherwise it returns the value under the derived key, or null when
     * that key is absent.
     */
    public static String readValue(Map<String, String> map) {
        int i = secondaryCounter + 57;
        primaryCounter = i % 128;
        int i1 = i % 2;
        String s;
        if (map == null) {
            s = null;
            int i2 = primaryCounter + 55;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i2 = primaryCounter + 15;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // i4 is the negated sign of the packed position, so it is always -1, 0 or 1. It is
            // passed to decodeString as the key-building argument.
            int i4 = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decodeString(i4, cArr, objArr);
            // intern returns the canonical copy of the key. Map.get compares keys with equals, so
            // the lookup does not depend on that identity.
            s = map.get(((String) objArr[0]).intern());
        }
        return s;
    }

    public static int readPositiveInt(Map<String, String> map) {
        // Fallback kept whenever the map is null, the value fails to parse or the parsed value is
        // not positive.
        int result = 1;
        lookup:
        {
            if (map != null) {
                int i = primaryCounter + 87;
                secondaryCounter = i % 128;
                int i2 = i % 2;
                int parseInt;
                try {
                    // The argument is 1 minus View.resolveSize(0, 0).
                    int i4 = 1 - View.resolveSize(0, 0);
                    char[] cArr = {};
                    Object[] objArr = new Object[1];
                    decodeString(i4, cArr, objArr);
                    // An absent key passes null to parseInt, which throws NumberFormatException,
                    // so missing and non-numeric values both land in the catch.
                    parseInt = Integer.parseInt(map.get(((String) objArr[0]).intern()));
                } catch (Exception e) {
                    // The catch path builds a string and interns it but discards it, then leaves
                    // the block with result still 1.
                    int i4 = 1 - TextUtils.indexOf("", "", 0);
                    char[] cArr = {};
                    Object[] objArr = new Object[1];
                    decodeString(i4, cArr, objArr);
                    ((String) objArr[0]).intern();
                    Gravity.getAbsoluteGravity(0, 0);
                    TextUtils.indexOf("", '0', 0, 0);
                    break lookup;
                }
                // For example, "42" gives 42, while "0" and "-5" both leave result at 1.
                if (parseInt > 0) {
                    int i4 = secondaryCounter + 83;
                    primaryCounter = i4 % 128;
                    int i5 = i4 % 2;
                    result = parseInt;
                } else {
                    int i4 = secondaryCounter + 91;
                    primaryCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
        }
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 47 / 0;
        }
        return result;
    }

    /**
     * Follows the same rule as readPositiveInt (a positive parsed value, otherwise 1) but returns
     * straight from each path and builds its key from a different argument.
     */
    public static int readOtherPositiveInt(Map<String, String> map) {
        if (map != null) {
            int i = secondaryCounter + 21;
            primaryCounter = i % 128;
            int i2 = i % 2;
            try {
                // The argument is 1 minus TextUtils.getCapsMode("", 0, 0).
                int i4 = 1 - TextUtils.getCapsMode("", 0, 0);
                char[] cArr = {};
                Object[] objArr = new Object[1];
                decodeString(i4, cArr, objArr);
                int parseInt = Integer.parseInt(map.get(((String) objArr[0]).intern()));
                if (parseInt > 0) {
                    return parseInt;
                }
            } catch (Exception e) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the process CPU time (-1, 0 or 1) becomes the decodeString argument
                // on this path.
                int i4 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                char[] cArr = {};
                Object[] objArr = new Object[1];
                decodeString(i4, cArr, objArr);
                ((String) objArr[0]).intern();
                SystemClock.currentThreadTimeMillis();
                android.os.Process.getGidForName("");
                return 1;
            }
            int i3 = secondaryCounter + 31;
            primaryCounter = i3 % 128;
            int i5 = i3 % 2;
        }
        return 1;
    }

    // Decodes an obfuscated string into objArr[0]; each character is transformed by a method loaded at runtime.
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        // prepare receives decodeKey XORed with a constant, the input chars and i. The first four
        // chars of its result act only as XOR keys and are left out of the returned string.
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepare(decodeKey ^ 0xf17ac0b275acd111L, cArr, i);
            state.position = 4;
            // Nothing in this loop body changes state.position, so the loop advances only through
            // the second reflected call, which receives state.
            while (state.position < chars.length) {
                int i1 = decodeIndexA + 69;
                decodeIndexB = i1 % 128;
                int i2 = i1 % 2;
                state.offset = state.position - 4;
                int index = state.position;
                // The current char is XORed with one of the four leading chars chosen by position
                // % 4; for example, position 6 uses chars[2].
                long l = chars[state.position] ^ chars[state.position % 4];
                long l1 = state.offset;
                long l2 = decodeKey;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = l2;
                    args[1] = l1;
                    args[0] = l;
                    // The Method is cached under a fixed int id, so the class load and getMethod
                    // run only on the first miss.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 50,
                                (char) TextUtils.indexOf("", "", 0, 0), 1510 - Color.red(0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] names = new Object[1];
                        buildLookupName(b, b1, b1, names);
                        method = c.getMethod((String) names[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the original error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writes land only at index 4 and above, so the four key chars at 0 to 3 read by
                // later steps never change.
                chars[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // A second cached Method, under its own id, is called with state as both
                    // arguments after each character is written.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 3,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                TextUtils.getOffsetAfter("", 0) + 1418);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] names = new Object[1];
                        buildLookupName(b, b1, (byte) (b1 + 1), names);
                        method = c.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i3 = decodeIndexB + 93;
                decodeIndexA = i3 % 128;
                int i4 = i3 % 2;
            }
            // The result skips the four key chars, so a prepared buffer of length n yields a
            // string of n - 4 chars.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable unchecked, which is why decodeString declares no
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    // Builds the name of a reflectively called method from EMPTY_BYTES.
    private static void buildLookupName(short s, short s2, int i, Object[] objArr) {
        // Both callers pass s2 = 0, so i3 is 1 and the loop writes one byte and returns before
        // reading bArr. The first byte comes from i5 = 106 - i*4, so the callers' different i give
        // different names.
        int i3 = s2 * 3 + 1;
        int i4 = 4 - s * 4;
        byte[] bArr = EMPTY_BYTES;
        int i5 = 106 - i * 4;
        byte[] bArr2 = new byte[i3];
        int i6;
        // bArr is EMPTY_BYTES, a final non-null array, so only the else branch runs.
        if (bArr == null) {
            i4++;
            i6 = 0;
            i5 = i3 + i5;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            bArr2[i6] = (byte) i5;
            if (i7 == i3) {
                // This String constructor uses the high byte 0, so each byte becomes one char.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i4];
            i4++;
            i6 = i7;
            i5 = b + i5;
        }
    }

    static void initDecodeKey() {
        decodeKey = -6031879044637589288L;
    }

    /**
     * The cast to T is unchecked through erasure, so the Throwable leaves with no wrapping and no
     * compiler check.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code. Its only caller is the static block's branch.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
