/*
 * Holds a code and a message that Gson fills from JSON, and hands them out through the
 * onWebViewPause methods: read gives the code, write gives the message, and toString puts both
 * into a format string that decodeChars rebuilds at run time. decodeChars reverses 16 rounds on
 * each pair of chars, calling a round method and a step method that it finds by reflection through
 * ReflectionCache and keeps in its method cache; decodeString builds the names of those methods.
 * The public methods step the static counters flagA and flagB, and decodeChars steps stateA and
 * stateB, so these values change on calls and are shared by every instance.
 */
package o;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class originUrl implements onWebViewPause {
    /**
     * Table that decodeString reads from; the calls shown never reach a table read.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int SEED;
    /**
     * Counters that the % 128 steps keep between 0 and 127 while they start from non-negative
     * values; stateA and stateB belong to decodeChars, and flagA and flagB belong to the public
     * methods.
     */
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;
    /**
     * Round constants for decodeChars: keyA and keyB are XORed with a long and cut to a char,
     * while keyC and keyD go unchanged to the round method.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Filled by Gson from the JSON field named code and returned by read.
     */
    @SerializedName("code")
    private String code;
    /**
     * Filled by Gson from the JSON field named message and returned by write.
     */
    @SerializedName("message")
    private String message;

    public originUrl() {
    }

    @Override
    public final String read() {
        // With flagB at its start value 1, flagA becomes 100 here and flagB becomes 123 at the
        // next step, which is odd, so the early return is taken.
        int counter = flagB + 99;
        flagA = counter % 128;
        int parity = counter % 2;
        String str = code;
        int next = flagA + 23;
        flagB = next % 128;
        if (next % 2 != 0) {
            return str;
        }
        ((originUrl) null).superHashCode();
        return str;
    }

    @Override
    public final String write() {
        // Both branches read message; with flagB at 1, counter is 46 and the else branch runs,
        // then flagA is set again to 96, because the second step also starts from flagB.
        int counter = flagB + 45;
        flagA = counter % 128;
        String str;
        if (counter % 2 != 0) {
            str = message;
            int length = ((Object[]) null).length;
        } else {
            str = message;
        }
        int next = flagB + 95;
        flagA = next % 128;
        int parity = next % 2;
        return str;
    }

    @Override
    public String toString() {
        // With flagA at its start value 0, counter is 19, so the else branch runs.
        int counter = flagA + 19;
        flagB = counter % 128;
        String str;
        if (counter % 2 == 0) {
            Object[] args = new Object[5];
            args[1] = code;
            args[1] = message;
            int length = 50 >> KeyEvent.getMaxKeyCode() + 123;
            char[] encoded = {};
            Object[] format = new Object[1];
            decodeChars(length, encoded, format);
            str = String.format(((String) format[0]).intern(), args);
        } else {
            // Format arguments in the order code, message.
            Object[] args = {code, message};
            // getMaxKeyCode returns a value below 65536, so the shift gives 0 and the length is
            // 35.
            int length = 35 - (KeyEvent.getMaxKeyCode() >> 16);
            char[] encoded = {};
            Object[] format = new Object[1];
            decodeChars(length, encoded, format);
            str = String.format(((String) format[0]).intern(), args);
        }
        // After formatting, flagA is stepped from flagB, as in the other methods.
        int next = flagB + 69;
        flagA = next % 128;
        int parity = next % 2;
        return str;
    }

    /**
     * Decodes the chars two at a time over 16 rounds; the round function and the
     * position step are methods looked up by reflection and cached.
     */
    private static void decodeChars(int length, char[] chars, Object[] data) {
        try {
            // The state object carries the pair index and is passed as both arguments of the step
            // method.
            DecodeState state = new DecodeState();
            char[] decoded = new char[chars.length];
            state.index = 0;
            char[] block = new char[2];
            // Chars are taken two at a time, so the input length has to be even.
            while (state.index < chars.length) {
                int counter = stateB + 11;
                stateA = counter % 128;
                int parity = counter % 2;
                block[0] = chars[state.index];
                block[1] = chars[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721 and the third uses -22782; it is an int and may go negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // This method never changes state.index, so moving on to the next pair depends
                    // on the step method called below, which gets the state; break then leaves the
                    // round loop.
                    if (round >= 16) {
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is looked up once under a fixed int key and is reused
                            // from ReflectionCache.methodCache after that.
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class target = (Class) ReflectionCache.read(23
                                        - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        View.MeasureSpec.getMode(0) + 1603);
                                // first is 1 and second is 0, so decodeString builds a one-byte
                                // method name.
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Reflection wraps errors from the target in
                            // InvocationTargetException; throwing the cause passes on the original
                            // error, and an exception with no cause is thrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int step = stateB + 21;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    char right = block[1];
                    // + binds tighter than ^, so this computes (block[0] + sum) ^ ((block[0] << 4)
                    // + k), where k is keyA XOR the long constant, cut to its low 16 bits.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    // The shifted left char, the mix, the right char and keyD are the four int
                    // arguments of the round method.
                    int shifted = block[0] >>> 5;
                    char roundKey = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int readLength = 3 - ExpandableListView.getPackedPositionGroup(0L);
                            char readKey = (char) (40796 - AndroidCharacter.getMirror('0'));
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) ReflectionCache.read(readLength, readKey,
                                    1565 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The round method returns a Character, which becomes the new right char.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    // The second half-round mirrors the first: the new right char drives the mix,
                    // and keyB and keyC take the places of keyA and keyD to update the left char.
                    char left = block[0];
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shifted2 = block[1] >>> 5;
                    char roundKey2 = keyC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        // Same cache key as the first half-round, so once either half-round finds
                        // the Method, both use it.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int readLength = 2 - TextUtils.indexOf("", '0', 0);
                            char readKey = (char) (TextUtils.indexOf("", '0', 0) + 40749);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.read(readLength, readKey,
                                    1565 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
            }
            // Only the first length chars become the result, passed back through data[0].
            data[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Size is 1 - 4*s and the start index is 3 - 3*b2; every call shown passes 0 for both, so one
     * byte, 115 - b, is stored and the method returns before it reads the table.
     */
    private static void decodeString(byte b, short s, byte b2, Object[] objArr) {
        byte[] table = EMPTY_BYTES;
        int size = 1 - s * 4;
        int index = 3 - b2 * 3;
        int value = 115 - b;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            position = -1;
            value = -last + index;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This deprecated constructor makes each char from the byte's low 8 bits under a
                // high byte of 0.
                objArr[0] = new String(bytes, 0);
                return;
            }
            // Later bytes come from subtracting table entries from the running value.
            value = -table[index] + value;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without being declared; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls Object.hashCode and skips any override.
        return super.hashCode();
    }

    static {
        // flagB and stateB start at 1 and the other counters start at 0, and the first steps in
        // each method work from these values.
        SEED = 150;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        keyA = '\u5630';
        keyB = '\u0283';
        keyC = '\ucf9d';
        keyD = '\uf295';
    }
}
