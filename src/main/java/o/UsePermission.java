/*
 * Builds a request whose type is REQUEST_MONEY_LIST on every path that returns. Its JSON form is
 * the base parameters with null-valued entries removed. Its string form formats the superclass
 * string through a pattern produced by decode. decode runs a 16-round pairwise char cipher whose
 * round function, and a helper that moves its cursor on, are found by reflection and cached in
 * ReflectionCache.methods under integer keys; decodeMethodName builds their method names from
 * nameBytes. Most calls also update the static counter pairs, each kept in 0..127 by % 128.
 */
package o;

import app.BaseRequest;
import app.EventCatalog;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UsePermission extends BaseRequest {
    /**
     * Source bytes for decodeMethodName; element 3 supplies both the count and the offset passed
     * to it, and the bytes after offset + 4 are summed into the name.
     */
    public static final byte[] nameBytes = {};
    public static final int salt;
    /**
     * The two counter pairs are written alternately: each update adds a constant to one field of a
     * pair and stores the sum mod 128 in the other, e.g. branchSeed 1 + 97 = 98 goes into
     * branchCounter.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * key0 and key1 are XORed with a long constant and cut to char before being added into the mix
     * terms, while key3 and key2 go to the reflected round function unchanged.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    static {
        salt = 100;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        key0 = '\u411d';
        key1 = '\ue63e';
        key2 = '\u657f';
        key3 = '\ua325';
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        // With the initial branchSeed of 1, next is 98, which is even, so the ternary yields 1 and
        // the else branch returns the type.
        int next = branchSeed + 97;
        branchCounter = next % 128;
        EventCatalog.Type type;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            type = EventCatalog.Type.REQUEST_MONEY_LIST;
            try {
                int unused = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            type = EventCatalog.Type.REQUEST_MONEY_LIST;
        }
        return type;
    }

    @Override
    public final String toString() {
        int next = branchSeed + 111;
        branchCounter = next % 128;
        int parity = next % 2;
        Object[] args = {super.toString()};
        // length is how many decoded chars make up the pattern: 31 minus getKeyRepeatTimeout() >>
        // 16, so it stays 31 for any timeout below 65536.
        int length = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // The decoded pattern is interned before formatting, so equal patterns share one String
        // instance.
        String text = String.format(((String) result[0]).intern(), args);
        int next2 = branchSeed + 87;
        branchCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 29 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    @Override
    public final String toJson() {
        String json;
        try {
            // Copying into a new HashMap keeps the removal off the map baseParams returned;
            // removeAll with a singleton null drops every entry whose value is null before the
            // JSONObject is built from the rest.
            Map params = new HashMap<>(baseParams());
            params.values().removeAll(Collections.singleton(null));
            json = new org.json.JSONObject(params).toString();
        } catch (Exception e) {
            throw e;
        }
        // Moves branchCounter + 15 into branchSeed mod 128, which changes the seed the next
        // getRequestType or toString call starts from.
        int next = branchCounter + 15;
        branchSeed = next % 128;
        int parity = next % 2;
        return json;
    }

    // Decrypts the encoded chars pairwise in 16 rounds; the round function is resolved by reflection.
    private static void decode(int length, char[] encoded, Object[] result) {
        try {
            // The cursor index marks the current pair, and only the reflected helper called after
            // each pair moves it on, so the while loop depends on that call to finish.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            int next = decodeCounter + 53;
            decodeSeed = next % 128;
            int parity = next % 2;
            // Each pass reads encoded[index] and encoded[index + 1], so the encoded array is
            // expected to hold whole pairs.
            while ((cursor.index < encoded.length ? 91 : 25) != 25) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, so every round mixes in
                // a different value. Being an int it goes negative: after two rounds it is 58224 -
                // 81006 = -22782.
                int sum = 58224;
                int roundNext = decodeSeed + 67;
                decodeCounter = roundNext % 128;
                int roundParity = roundNext % 2;
                // Each round first replaces block[1] using a mix of block[0], then replaces
                // block[0] using a mix of the new block[1]. The second half reads the first half's
                // result, so the two halves cannot be swapped.
                for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                    char right = block[1];
                    // By precedence this is (block[0] + sum) ^ ((block[0] << 4) + key term), where
                    // the XORed long is cast to int and then to char, so only its low 16 bits
                    // count.
                    int leftMix = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (key0 ^ 0xb3fcee75591c3e98L);
                    int leftShift = block[0] >>> 5;
                    char leftKey = key3;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) right;
                        // Both halves of a round share this cache key. The first miss loads the
                        // owner class, builds the name and stores the Method, and every later
                        // round reuses it.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(4
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (40748 - Color.red(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 1565);
                            byte nameCount = (byte) (nameBytes[3] + 1);
                            byte nameOffset = (byte) nameBytes[3];
                            Object[] name = new Object[1];
                            decodeMethodName(nameCount, nameOffset, (byte) (nameOffset + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The reflected method receives (right, mix, shift, key) as four ints and
                        // returns a Character that becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the called method in
                        // InvocationTargetException, so its cause is rethrown when present,
                        // otherwise the throwable itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int rightMix = block[1] + sum ^ (block[1] << 4) + (char) (int) (key1 ^ 0xb3fcee75591c3e98L);
                    int rightShift = block[1] >>> 5;
                    char rightKey = key2;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                    (char) (40747 - TextUtils.indexOf("", '0')),
                                    1565 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte nameCount = (byte) (nameBytes[3] + 1);
                            byte nameOffset = (byte) nameBytes[3];
                            Object[] name = new Object[1];
                            decodeMethodName(nameCount, nameOffset, (byte) (nameOffset + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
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
                }
                // After 16 rounds the pair is stored at the same two positions in decoded.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                // The helper takes the cursor as both of its arguments and advances its index,
                // which is how the outer loop reaches the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(22
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                View.combineMeasuredStates(0, 0) + 1603);
                        byte nameCount = (byte) (nameBytes[3] + 1);
                        byte nameOffset = (byte) nameBytes[3];
                        Object[] name = new Object[1];
                        // Here base is the negated offset instead of offset + 1. The first byte
                        // 115 - base therefore differs, because the two bases differ by an odd
                        // amount, and a different name is built.
                        decodeMethodName(nameCount, nameOffset, (byte) -nameOffset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                int loopNext = decodeCounter + 49;
                decodeSeed = loopNext % 128;
                int loopParity = loopNext % 2;
            }
            // Only the first length chars of decoded form the result, so any decoded chars after
            // them are dropped.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection, or from unwrapped causes, escape a
            // method that declares none.
            throw rethrow(thrown);
        }
    }

    private static void decodeMethodName(short count, int offset, byte base, Object[] result) {
        // Builds count * 3 + 1 bytes. The first is 115 - base, and each following byte adds the
        // next nameBytes element, read from offset + 5 upward; e.g. a count of 1 gives 4 bytes and
        // reads three elements.
        int length = count * 3 + 1;
        int value = 115 - base;
        byte[] source = nameBytes;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char of its
                // unsigned value, with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value = delta + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
