/*
 * Holds one page of account statement entries that Gson fills from the JSON members
 * accountStatementItem, nbrOfReturned and nbrOfTotal, and renders it as text.
 * getAccountStatementItems hands back the stored list. toString gets its format pattern at run
 * time from decrypt, which runs the input chars through sixteen rounds per pair, mixing in the
 * four static key chars and a running sum. The per-round arithmetic and the position advance are
 * done by methods that are looked up reflectively, named through decodeString and cached in
 * ReflectionCache. The static counter fields are stepped modulo 128 as the methods run.
 */
package app;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.List;
import o.CipherState;
import o.ReflectionCache;

public class AccountStatement {
    /**
     * Key table read by decodeString, but only after its first byte is written and only when more
     * than one byte is asked for.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_SEED;
    /**
     * Each counter is advanced by a fixed step and reduced modulo 128, so it stays within 0..127;
     * each method reads one field of a pair and writes the other.
     */
    private static int decryptCounter;
    private static int decryptState;
    private static int accessCounter;
    private static int accessState;
    /**
     * Keys for decrypt: firstKey and thirdKey are XORed with a long constant and narrowed to char
     * before being added in a mixing step, while secondKey and fourthKey go unchanged to the
     * reflected round method.
     */
    private static char firstKey;
    private static char thirdKey;
    private static char fourthKey;
    private static char secondKey;
    /**
     * Gson sets this from the JSON member accountStatementItem; if the member is absent the field
     * stays null.
     */
    @SerializedName("accountStatementItem")
    private List<AccountStatementItem> accountStatementItems;
    /**
     * Both counts are kept as the strings that arrive in the JSON; nothing in this class parses
     * them.
     */
    @SerializedName("nbrOfReturned")
    private String nbrOfReturned;
    @SerializedName("nbrOfTotal")
    private String nbrOfTotal;

    static {
        DECODE_SEED = 28;
        decryptCounter = 0;
        decryptState = 1;
        accessCounter = 0;
        accessState = 1;
        firstKey = '\u5433';
        thirdKey = '\ue84f';
        fourthKey = '\u1a01';
        secondKey = '\ufbee';
    }

    /**
     * The value returned is the accountStatementItems field, so it is null when the JSON lacked
     * that member; the counter arithmetic around it only updates the static fields.
     */
    public final List<AccountStatementItem> getAccountStatementItems() {
        int parity;
        try {
            int next = accessCounter + 109;
            accessState = next % 128;
            parity = next % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        List<AccountStatementItem> list;
        if (parity != 1) {
            list = accountStatementItems;
        } else {
            list = accountStatementItems;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = accessState + 27;
        accessCounter = next % 128;
        if ((next % 2 != 0 ? 50 : 28) != 50) {
            return list;
        }
        try {
            int quotient = 45 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // The counter steps here change only the static fields; the returned string depends only
        // on the three instance fields and the decrypted pattern.
        int next = accessCounter + 115;
        accessState = next % 128;
        int parity = next % 2;
        // Argument order fixes what each placeholder in the decrypted pattern receives: returned
        // count first, then total, then the list.
        Object[] args = {nbrOfReturned, nbrOfTotal,
                accountStatementItems};
        // The pattern length is 55 plus the high 16 bits of the maximum fling velocity, so any
        // velocity below 65536 gives exactly 55.
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55;
        char[] encrypted = {};
        Object[] format = new Object[1];
        decrypt(length, encrypted, format);
        // intern makes repeated calls share a single pattern instance instead of keeping equal
        // copies.
        String s = String.format(((String) format[0]).intern(), args);
        int next2 = accessState + 53;
        accessCounter = next2 % 128;
        int parity2 = next2 % 2;
        return s;
    }

    // Decrypts the text pair by pair in 16 rounds; each round step and the position advance run through reflection.
    private static void decrypt(int length, char[] encrypted, Object[] out) {
        // Output chars land at the same indexes as their source pair, and out[0] receives the
        // first length chars once position has passed the end of the input. Because each outer
        // pass reads position and position + 1, the input must have an even length or the second
        // read goes past its end.
        try {
            CipherState state = new CipherState();
            char[] decrypted = new char[encrypted.length];
            state.position = 0;
            char[] pair = new char[2];
            while (true) {
                if ((state.position < encrypted.length ? 86 : 11) != 86) {
                    String s = new String(decrypted, 0, length);
                    int next = decryptCounter + 89;
                    decryptState = next % 128;
                    int parity = next % 2;
                    out[0] = s;
                    return;
                }
                pair[0] = encrypted[state.position];
                pair[1] = encrypted[state.position + 1];
                // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782; after all sixteen rounds it has
                // reached -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // The two-argument method is looked up once, stored in methodCache under its
                    // fixed key, and reused by every later pair.
                    if ((round < 16 ? 1 : 0) != 1) {
                        decrypted[state.position] = pair[0];
                        decrypted[state.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(22
                                        - TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        1603 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte size = (byte) 0;
                                byte base = (byte) size;
                                Object[] name = new Object[1];
                                decodeString(size, base, (byte) (base - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Method.invoke wraps the callee's exception in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original failure; lookup errors with no cause are rethrown as they
                            // are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int next = decryptCounter + 123;
                    decryptState = next % 128;
                    int parity = next % 2;
                    char right = pair[1];
                    // By Java precedence this is (pair[0] + sum) ^ ((pair[0] << 4) + key), where
                    // key is firstKey XOR the long constant narrowed to char. The reflected method
                    // then receives right, this value, pair[0] >>> 5 and secondKey, and its result
                    // replaces pair[1].
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstKey ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char second = secondKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) second;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (40748 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    View.MeasureSpec.getMode(0) + 1565);
                            byte size = (byte) 0;
                            byte base = (byte) (size + 1);
                            Object[] name = new Object[1];
                            decodeString(size, base, (byte) -base, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char left = pair[0];
                    // The second half-round mirrors the first with the roles swapped: it mixes the
                    // freshly updated pair[1] with thirdKey, passes fourthKey, and its result
                    // replaces pair[0].
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (thirdKey ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char fourth = AccountStatement.fourthKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) fourth;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        // This uses the same cache key as the first half-round, so whichever half
                        // resolves the method first supplies it to both.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = TextUtils.lastIndexOf("", '0', 0) + 4;
                            char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 40748);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    1565 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte size = (byte) 0;
                            byte base = (byte) (size + 1);
                            Object[] name = new Object[1];
                            decodeString(size, base, (byte) -base, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                    pair[0] = newLeft;
                    // sum moves only after both halves have run, so the two halves of a round
                    // always see the same value.
                    sum -= 40503;
                    round++;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of size * 2 + 1 bytes. The first byte is derived from base, and each later
     * byte adds a key byte read from index offset + 5 onward. Every call in this class passes size
     * 0, so one byte is produced and the loop returns before key is read.
     */
    private static void decodeString(int size, int base, int offset, Object[] out) {
        int value = base + 114;
        int index = offset + 4;
        byte[] key = EMPTY_BYTES;
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (key == null) {
            written = 0;
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            index++;
            bytes[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor turns each byte into a char whose high byte
                // is the given 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = key[index];
            written = next;
            value += step;
        }
    }

    /**
     * The cast to an erased type parameter lets a checked Throwable leave methods that declare no
     * checked exceptions. The method never returns, and its RuntimeException return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
