/*
 * Serializable pair of boolean flags with a one-byte form: the byte constructor reads them through
 * BitFlags.isSet with 1 and 2, and toByte packs them as bit values 1 and 2. equals and hashCode go
 * by both flags; toString places each flag after a string produced by decode. decode rebuilds a
 * string char by char through two static methods found by reflection on first use and kept in
 * ReflectionCache.methods, so later calls skip the lookup. The static counters are stepped modulo
 * 128 as methods run and hold no flag state.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Objects;

public final class StateFlags implements Serializable {
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED = 216;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    // Counters that drive the parity checks below
    private static int pathCounter = 0;
    private static int pathCounterNext = 1;
    /**
     * Used twice per decode: XORed with a fixed constant for DecodeState.prepare, and passed
     * unchanged to the per-char method.
     */
    private static long decodeKey = 3439263161640974627L;
    private boolean primaryFlag;
    private boolean secondaryFlag;

    public StateFlags() {
        this.primaryFlag = false;
        this.secondaryFlag = false;
    }

    public StateFlags(byte b) {
        this.primaryFlag = BitFlags.isSet(b, 1);
        this.secondaryFlag = BitFlags.isSet(b, 2);
    }

    public final boolean isPrimaryFlag() {
        int first = pathCounterNext + 61;
        pathCounter = first % 128;
        int firstParity = first % 2;
        boolean value = this.primaryFlag;
        int second = pathCounter + 11;
        pathCounterNext = second % 128;
        int secondParity = second % 2;
        return value;
    }

    public final boolean isSecondaryFlag() {
        int first = pathCounterNext + 99;
        pathCounter = first % 128;
        int firstParity = first % 2;
        boolean value = this.secondaryFlag;
        int second = pathCounter + 47;
        pathCounterNext = second % 128;
        if (!(second % 2 == 0)) {
            return value;
        }
        int unused = 18 / 0;
        return value;
    }

    // Bit 1 holds the primary flag, bit 2 the secondary flag
    public final byte toByte() {
        // marker is 57 for a set primaryFlag, keeping b at 1; otherwise 21 takes the else branch,
        // which sets b to 0.
        int marker = primaryFlag ? 57 : 21;
        byte b = 1;
        if (marker != 21) {
            int next = pathCounter + 69;
            pathCounterNext = next % 128;
            int parity = next % 2;
        } else {
            int next = pathCounterNext + 79;
            pathCounter = next % 128;
            int parity = next % 2;
            b = 0;
        }
        // Bit value 2 is added only when secondaryFlag is true: both flags give 1 | 2 = 3, only
        // the secondary gives 2, neither gives 0.
        return (byte) ((secondaryFlag ? 0 : 1) != 1 ? b | 2 : b);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int next = pathCounter + 9;
            pathCounterNext = next % 128;
            return next % 2 != 0;
        }
        if (other != null && getClass() == other.getClass()) {
            int next = pathCounterNext + 33;
            pathCounter = next % 128;
            int parity = next % 2;
            StateFlags flags = (StateFlags) other;
            // True needs both flags equal; the parity branch changes only how the secondary flags
            // are read.
            if (primaryFlag == flags.primaryFlag) {
                int check = pathCounter + 15;
                pathCounterNext = check % 128;
                if (check % 2 != 0) {
                    if (this.secondaryFlag != flags.secondaryFlag) {
                        return false;
                    }
                } else {
                    boolean own = this.secondaryFlag;
                    boolean others = flags.secondaryFlag;
                    ((StateFlags) null).superHashCode();
                    if (own != others) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int first = pathCounterNext + 9;
        pathCounter = first % 128;
        if ((first % 2 != 0)) {
        }
        // Hashing exactly the two fields that equals compares keeps equal objects on equal hashes.
        int hash = Objects.hash(Boolean.valueOf(this.primaryFlag), Boolean.valueOf(this.secondaryFlag));
        int second = pathCounterNext + 1;
        pathCounter = second % 128;
        if (!((second % 2 != 0))) {
            return hash;
        }
        int unused = 68 / 0;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] first = new Object[1];
        // decode returns its String in slot 0 of a one-element array; both strings are interned
        // and each precedes one flag value, with '}' closing the text.
        decode(View.MeasureSpec.getMode(0), new char[0], first);
        StringBuilder withPrimary = builder.append(((String) first[0]).intern()).append(primaryFlag);
        Object[] second = new Object[1];
        decode(ViewConfiguration.getScrollBarSize() >> 8, new char[0], second);
        String result = withPrimary.append(((String) second[0]).intern()).append(secondaryFlag).append('}').toString();
        int next = pathCounter + 49;
        pathCounterNext = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes an encoded string; the per-character steps are looked up by reflection and cached
    private static void decode(int offset, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // prepare turns the mixed key, input and offset into the working buffer; work starts
            // at index 4, and the first four chars serve only as XOR partners and are dropped from
            // the result.
            char[] chars = DecodeState.prepare(decodeKey ^ 0xf17ac0b275acd111L, encoded, offset);
            state.index = 4;
            int start = decodeCounter + 125;
            decodeCounterNext = start % 128;
            int startParity = start % 2;
            while (state.index < chars.length) {
                int step = decodeCounter + 71;
                decodeCounterNext = step % 128;
                int stepParity = step % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with chars[index % 4], one of the first four; that value,
                // offset index - 4 and the key go to the reflected method, whose Character result
                // replaces the char in place.
                long pair = chars[state.index] ^ chars[state.index % 4];
                long stateOffset = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = stateOffset;
                    args[0] = pair;
                    // The class loading, name building and getMethod run only while the cache
                    // lacks this fixed id; the Method is then stored for reuse.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48,
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                1510 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; other failures are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    // Both arguments are the same DecodeState; nothing else in the loop changes
                    // state.index, so loop progress depends on this call moving it toward
                    // chars.length.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                1418 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the first four chars: a 10-char buffer gives a 6-char String from indexes 4 to
            // 9.
            String decodedString = new String(chars, 4, chars.length - 4);
            int end = decodeCounterNext + 79;
            decodeCounter = end % 128;
            if (end % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            result[0] = decodedString;
        } catch (Throwable th) {
            // Any failure, checked ones included, leaves decode unwrapped through rethrow, so
            // decode declares no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Builds size * 3 + 1 bytes: with a non-null table the first is seed * 4 + 102, and each later
     * one subtracts the next table entry, read from index start + 5 onward, so size 1 writes 4
     * bytes using three entries. new String(out, 0) makes each byte a char with high byte 0.
     */
    private static void decodeName(byte start, int seed, short size, Object[] result) {
        byte[] table = NAME_TABLE;
        int length = size * 3 + 1;
        int position = start + 4;
        int value = seed * 4 + 102;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without wrapping; the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's identity hash, not the flag-based hashCode above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
