/*
 * Holds one string value taken from a parsed list and reports a name rebuilt at call time from an
 * encoded char array. decodeChars runs each pair of encoded chars through 16 rounds in which
 * reflectively loaded static methods transform the pair; the methods are looked up once and kept
 * in ReflectionCache.methods, with their names supplied by decodeString. Static counters change on
 * every call and steer some branches, so those branches depend on the order of earlier calls
 * across all instances.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class SingleKeyedValue extends KeyedValue {
    public static final byte[] EMPTY_BYTES6 = {};
    public static final int SEED = 234;
    /**
     * Shared by every call of decodeChars: each step adds a constant and reduces mod 128, and the
     * parity of the sum picks a branch.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Advanced the same way by parse and getName; the value stored and the name decoded are the
     * same whichever branch they pick.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    private static char KEY_A = '\ub3ee';
    private static char KEY_B = '\ub358';
    private static char KEY_C = '\u14e4';
    private static char KEY_D = '\u4666';


    public SingleKeyedValue() {
        super();
    }

    /**
     * Stores the first element of the list as the value.
     */
    @Override
    public final KeyedValue parse(List<String> list) {
        int i = flagA + 23;
        flagB = i % 128;
        if (i % 2 == 0) {}
        // List.get throws IndexOutOfBoundsException on an empty list, so callers must pass at
        // least one element; later elements are ignored.
        value = list.get(0);
        int i1 = flagB + 33;
        flagA = i1 % 128;
        if ((i1 % 2 != 0 ? 74 : 88) != 74) {
            return this;
        }
        try {
            int i2 = 22 / 0;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes the encoded char array and stores the first {@code length}
     * chars of the result as a string in {@code out[0]}.
     */
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] chars = new char[encoded.length];
            decodeState.position = 0;
            char[] pair = new char[2];
            // Chars are consumed two at a time, so encoded must have an even length or the second
            // read runs past the end.
            while ((decodeState.position < encoded.length ? 0 : 1) != 1) {
                int i = decodeIndexA + 21;
                decodeIndexB = i % 128;
                // The counter's parity decides whether the two chars are loaded in order or
                // swapped.
                if ((i % 2 == 0 ? 30 : 34) != 30) {
                    pair[0] = encoded[decodeState.position];
                    pair[1] = encoded[decodeState.position + 1];
                } else {
                    pair[1] = encoded[decodeState.position];
                    pair[0] = encoded[decodeState.position + 1];
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; both
                // half-round mixes add it in.
                int sum = 58224;
                int i3 = decodeIndexB + 1;
                decodeIndexA = i3 % 128;
                int i4 = i3 % 2;
                int round = 0;
                while ((round < 16 ? 31 : 44) != 44) {
                    char c = pair[1];
                    int i6 = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (KEY_A ^ 0xb3fcee75591c3e98L);
                    int i7 = pair[0] >>> 5;
                    char keyD = KEY_D;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = i7;
                        args[1] = i6;
                        args[0] = (int) c;
                        // The four-int method is fetched once and cached under this key; on a miss
                        // its class comes from ReflectionCache.loadClass and its name from
                        // decodeString. The second half-round uses the same key, so whichever
                        // lookup runs first fills it for both.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                    + 16777219, (char) (40748 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    TextUtils.indexOf("", '0') + 1566);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 - 1), name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new pair[1] feeds the mix for pair[0], so the two halves must be updated
                    // in this order.
                    pair[1] = charValue;
                    char c1 = pair[0];
                    int i8 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (KEY_B ^ 0xb3fcee75591c3e98L);
                    int i9 = pair[1] >>> 5;
                    char keyC = KEY_C;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = i9;
                        args[1] = i8;
                        args[0] = (int) c1;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            int i10 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                            char c3 = (char) (AndroidCharacter.getMirror('0') + 40700);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cls = (Class) ReflectionCache.loadClass(i10, c3,
                                    1565 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 - 1), name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                    round++;
                    int i10 = decodeIndexA + 83;
                    decodeIndexB = i10 % 128;
                    int i11 = i10 % 2;
                }
                chars[decodeState.position] = pair[0];
                chars[decodeState.position + 1] = pair[1];
                // Nothing in this method moves decodeState.position after it is set to 0, so the
                // loop's progress past each pair rests on this call receiving decodeState.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 22, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.indexOf("", "", 0, 0) + 1603);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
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
            // Only the first length chars are kept, so length must not exceed encoded.length.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables from reflection leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from the key bytes and stores it in {@code out[0]}.
     */
    private static void decodeString(short base, short half, int offset, Object[] out) {
        int index = offset + 4;
        byte[] key = EMPTY_BYTES6;
        // Each byte after the first subtracts the next key byte from the running value; with half
        // 0 the array has one byte, so the loop stores it and returns before reading key.
        int current = base + 114;
        int size = half * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (key == null) {
            current = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) current;
            int next = pos + 1;
            index++;
            if (pos == last) {
                // The String(byte[], int) constructor takes each char's low byte from the array
                // and its high byte from the second argument, here 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = key[index];
            pos = next;
            current += -b;
        }
    }

    @Override
    public final String getName() {
        int i = flagA + 89;
        flagB = i % 128;
        int i1 = i % 2;
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        char[] encoded = {'\uad9f', '\uda09'};
        Object[] out = new Object[1];
        decodeChars(length, encoded, out);
        // intern makes repeated calls return one canonical instance of the name.
        String decoded = ((String) out[0]).intern();
        int i3 = flagB + 41;
        flagA = i3 % 128;
        if ((i3 % 2 != 0 ? 68 : 65) != 68) {
            return decoded;
        }
        try {
            int i4 = 51 / 0;
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any throwable, checked or not, is rethrown
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) to end
     * a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
