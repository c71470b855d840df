/*
 * Implements ErrId mostly by forwarding to ErrId.DEFAULT or returning an empty string, while
 * getKey and getName build their result through decodeString. The forwarding is crossed:
 * getDescription returns DEFAULT's message, getDetail its title, getHint its description and
 * getMessage its code. Every getter first updates the shared static pair branchState and
 * branchCounter modulo 128, and several then test a parity bit. decodeString turns a char array
 * from DecodeCursor.prepare into text one char at a time through two methods found by reflection.
 * The names of those methods come from decodeSegment, and the methods are cached in
 * ReflectionCache.methods.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ErrId;
import o.ReflectionCache;

public final class ErrIdProvider implements ErrId {
    /**
     * Byte table that decodeSegment walks: each byte after the first is derived by subtracting the
     * next table entry.
     */
    public static final byte[] lineNumber = {};
    public static final int keyOffset = 94;
    // State for the opaque branch checks; the taken trap branches throw on purpose
    private static int decodeState = 0;
    /**
     * Updated only inside decodeString, separately from the getter counters below.
     */
    private static int decodeCounter = 1;
    private static int branchState = 0;
    private static int branchCounter = 1;
    /**
     * Used twice per decode: XORed with a constant to form the key for DecodeCursor.prepare, and
     * passed unchanged as the third argument of the per-char method.
     */
    private static long longKey = 7924284738362914532L;

    @Override // app.ErrId
    public final String getDescription() {
        // With the initial branchState of 0, step is 37, which is odd, so the first call skips the
        // guarded division below.
        int step = branchState + 37;
        branchCounter = step % 128;
        String value = ErrId.DEFAULT.getMessage();
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        int next = branchState + 49;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ((ErrIdProvider) null).superHashCode();
        }
        return value;
    }

    @Override // app.ErrId
    public final String getDetail() {
        int step = branchState + 45;
        branchCounter = step % 128;
        String value = ErrId.DEFAULT.getTitle();
        int next = branchState + 67;
        branchCounter = next % 128;
        return value;
    }

    @Override // app.ErrId
    public final String getHint() {
        int step = branchCounter + 49;
        branchState = step % 128;
        String value = ErrId.DEFAULT.getDescription();
        int next = branchCounter + 41;
        branchState = next % 128;
        return value;
    }

    @Override // app.ErrId
    public final String getMessage() {
        int step = branchCounter + 61;
        branchState = step % 128;
        // Returns DEFAULT's code under the name getMessage.
        String value = ErrId.DEFAULT.getCode();
        int next = branchState + 115;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
        return value;
    }

    @Override // app.ErrId
    public final String getCode() {
        int step = branchCounter + 47;
        branchState = step % 128;
        int next = branchState + 43;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 97 / 0;
            return "";
        }
        return "";
    }

    @Override // app.ErrId
    public final String getSource() {
        int step = branchState + 73;
        branchCounter = step % 128;
        int next = branchState + 59;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return "";
        }
        return "";
    }

    @Override // app.ErrId
    public final String getDomain() {
        int step = branchState + 7;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
        int next = branchCounter + 85;
        branchState = next % 128;
        return "";
    }

    @Override // app.ErrId
    public final String getCategory() {
        int step = branchState + 1;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 24 / 0;
        }
        return "";
    }

    @Override // app.ErrId
    public final String getLink() {
        int step = branchState + 29;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 55 / 0;
        }
        return "";
    }

    @Override // app.ErrId
    public final String getLevel() {
        int step = branchCounter + 117;
        branchState = step % 128;
        // This check is inverted compared with most getters: here an odd step enters the guarded
        // branch.
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return "";
    }

    @Override // app.ErrId
    public final String getKey() {
        Object obj;
        int step = branchState + 117;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            // The seed is the top byte of the maximum drawing cache size plus 1, and decodeString
            // hands it on to DecodeCursor.prepare.
            int seed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(seed, encoded, out);
            obj = out[0];
        } else {
            // Java masks int shift counts to 5 bits, so shifting by 50 really shifts by 18.
            int seed = 0 - (ViewConfiguration.getMaximumDrawingCacheSize() << 50);
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(seed, encoded, out);
            obj = out[0];
        }
        // The cast assumes decodeString stored a String in out[0]. Interning makes equal decoded
        // strings share one instance.
        return ((String) obj).intern();
    }

    @Override // app.ErrId
    public final String getLabel() {
        int step = branchCounter + 45;
        branchState = step % 128;
        int next = branchState + 121;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return "";
        }
        int length = ((Object[]) null).length;
        return "";
    }

    @Override // app.ErrId
    public final String getName() {
        int step = branchState + 123;
        branchCounter = step % 128;
        // resolveSize with a measure spec of 0 (UNSPECIFIED mode) returns the requested size 0, so
        // the seed is 1.
        int seed = 1 - View.resolveSize(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        String str = ((String) out[0]).intern();
        int next = branchCounter + 75;
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    @Override // app.ErrId
    public final String getTitle() {
        int step = branchState + 123;
        branchCounter = step % 128;
        int next = branchCounter + 81;
        branchState = next % 128;
        if (next % 2 == 0) {
            return "";
        }
        int trap = 3 / 0;
        return "";
    }

    /**
     * Results go back through out[0], not a return value. Checked exceptions from the reflective
     * calls are rethrown unchecked via sneakyThrow.
     */
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = DecodeCursor.prepare(longKey ^ 0xf17ac0b275acd111L, encoded, seed);
            // The first four chars form a header. Decoding starts after it, and each body char is
            // mixed with one header char.
            cursor.position = 4;
            while (true) {
                // While position is still inside the array, the ternary yields '=' and the loop
                // decodes another char. Otherwise the body after the header becomes the result.
                if ((cursor.position < chars.length ? '=' : 'V') != '=') {
                    String str = new String(chars, 4, chars.length - 4);
                    int next = decodeCounter + 81;
                    decodeState = next % 128;
                    out[0] = str;
                    return;
                }
                int step = decodeCounter + 115;
                decodeState = step % 128;
                cursor.offset = cursor.position - 4;
                int index = cursor.position;
                // For example, position 5 is XORed with chars[1], and position 8 wraps back to
                // chars[0].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long key = longKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // On a cache miss, the class is loaded, the method name is produced by
                    // decodeSegment and the Method is stored. Later iterations and calls then skip
                    // the reflection lookup.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(49 - Color.red(0),
                                (char) TextUtils.indexOf("", "", 0, 0), 1510 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        // With a count of 0, decodeSegment produces a one-byte name, since its
                        // length is count*3+1.
                        decodeSegment(zero, one, (byte) (one - 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target. Unwrapping rethrows the
                    // target's own exception rather than the InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back in place means later header lookups still read the untouched first
                // four chars.
                chars[index] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Nothing else in this loop increments cursor.position. The loop can only
                    // reach its end if this reflected call, which receives the cursor as both
                    // arguments, advances it.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        int classId = 3 - TextUtils.indexOf("", "", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                1418 - KeyEvent.normalizeMetaState(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeSegment(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of count*3+1 bytes. The first byte is 102+4*base, and each later byte
     * subtracts the next table entry, starting from index 3-2*start.
     */
    private static void decodeSegment(int count, int base, int start, Object[] out) {
        int length = (count * 3) + 1;
        byte[] table = lineNumber;
        int index = 3 - (start * 2);
        int value = 102 + (base * 4);
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            // When there is no table, the start value is replaced by index minus value.
            value = -value + index;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This deprecated constructor uses a high byte of 0, so each char equals its byte
                // masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            } else {
                index++;
                value += -table[index];
                position++;
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, passes through
     * undeclared. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash. In the guarded branches it is called on a null reference, so
     * those calls throw NullPointerException before it runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
