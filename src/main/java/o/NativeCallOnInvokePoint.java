/*
 * Defines a response type whose single payload object is filled by Gson from the "payload" key.
 * The nested payload class holds a completion-time string and a list of AccountBalance, and
 * formats both through a pattern rebuilt at run time. That pattern is produced char by char by
 * helpers that are looked up reflectively once and cached. Static step counters are advanced
 * modulo 128 in each accessor and do not change the values returned.
 */
package o;

import app.BaseResponse;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.lang.reflect.Method;
import java.util.List;

public class NativeCallOnInvokePoint extends BaseResponse {
    // Counters that drive the opaque branch checks in the accessors.
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Gson sets this field reflectively from the "payload" key. getPayload and payload() both
     * return it.
     */
    @SerializedName("payload") private IconCompatParcelizer payload;

    public final IconCompatParcelizer getPayload() {
        // Each counter update adds a constant and reduces modulo 128, so the counters stay in
        // 0..127. For example, stepB 1 plus 95 gives 96.
        int i = stepB + 95;
        stepA = i % 128;
        int i1 = i % 2;
        IconCompatParcelizer current = payload;
        int i2 = stepA + 89;
        stepB = i2 % 128;
        int i3 = i2 % 2;
        return current;
    }

    @Override
    public final BaseResponse.Payload payload() {
        int i = stepB + 101;
        stepA = i % 128;
        int i1 = i % 2;
        IconCompatParcelizer current = payload;
        int i2 = stepB + 69;
        stepA = i2 % 128;
        int i3 = i2 % 2;
        return current;
    }

    @Override
    public final void payload(BaseResponse.Payload parcel) {
        int i = stepB + 77;
        stepA = i % 128;
        int i1 = i % 2;
        // A Payload of any other subclass fails this cast with ClassCastException.
        this.payload = (IconCompatParcelizer) parcel;
        int i3 = stepA + 101;
        stepB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i2 = 70 / 0;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        try {
            // When stepA is even, stepA + 69 is odd and the nested payload class is returned. For
            // example, stepA 0 gives 69.
            int i = stepA + 69;
            stepB = i % 128;
            try {
                if (i % 2 != 0) {
                    return IconCompatParcelizer.class;
                }
                throw null;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Payload body. Gson fills both fields from their serialized names and leaves a field null
     * when its key is absent.
     */
    public static class IconCompatParcelizer extends BaseResponse.Payload {
        private static int scratchA;
        private static int scratchB;
        public static final int DECODE_MASK;
        public static final byte[] EMPTY_BYTES = new byte[]{};
        private static int decodeIndexA;
        private static int decodeIndexB;
        @SerializedName("boCompletedTime") private String completedTime;
        @SerializedName("accountBalanceData") private List<AccountBalance> accountBalances;

        /**
         * Key mixed into every decodeChars call. It is set by initSeed from the static initializer
         * before any decode can run.
         */
        private static long seed;

        static void initSeed() {
            seed = 9185947141852201048L;
        }

        static {
            // Sets the counters and the seed when the class first loads. A throwable raised here
            // escapes through rethrow, and a non-Error one surfaces as
            // ExceptionInInitializerError.
            try {
                DECODE_MASK = 194;
                decodeIndexA = 0;
                decodeIndexB = 1;
                scratchA = 0;
                scratchB = 1;
                initSeed();
                ExpandableListView.getPackedPositionForGroup(0);
                int i = scratchA + 105;
                scratchB = i % 128;
                int i1 = i % 2;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final List<AccountBalance> getAccountBalances() {
            int i = scratchB + 11;
            scratchA = i % 128;
            List<AccountBalance> balances;
            if (i % 2 != 0) {
                balances = this.accountBalances;
                ((IconCompatParcelizer) null).superHashCode();
            } else {
                // Returns the stored reference without copying it. It is null if the JSON had no
                // accountBalanceData.
                balances = this.accountBalances;
            }
            return balances;
        }

        public final void setAccountBalances(List<AccountBalance> list) {
            int i = scratchB + 93;
            scratchA = i % 128;
            int i1 = i % 2;
            // Keeps the caller's list itself, so later changes to that list show through
            // getAccountBalances.
            this.accountBalances = list;
            int i2 = scratchB + 109;
            scratchA = i2 % 128;
            if (i2 % 2 != 0) {
                ((IconCompatParcelizer) null).superHashCode();
            }
        }

        @Override
        public String toString() {
            int i = scratchA + 31;
            scratchB = i % 128;
            int i1 = i % 2;
            // The order matters: completedTime fills the pattern's first placeholder and the
            // balance list the second.
            Object[] args = {this.completedTime, this.accountBalances};
            int length = TextUtils.getOffsetAfter("", 0) + 1;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeChars(length, encoded, decoded);
            // decoded[0] holds the rebuilt pattern. String.format substitutes args in order, and
            // intern shares one pattern instance across calls.
            String text = String.format(((String) decoded[0]).intern(), args);
            int i2 = scratchA + 63;
            scratchB = i2 % 128;
            if (i2 % 2 == 0) {
                ((IconCompatParcelizer) null).superHashCode();
            }
            return text;
        }

        // Decodes an obfuscated string, calling helper methods that are resolved by reflection and cached.
        private static void decodeChars(int length, char[] source, Object[] result) {
            try {
                CipherState state = new CipherState();
                // The first four chars of the prepared array form a repeating key. Each later char
                // is XORed with decoded[index % 4] before the helper call. Index starts at 4, so
                // those four chars are never overwritten.
                char[] decoded = CipherState.prepare(seed ^ 0xf17ac0b275acd111L, source, length);
                state.index = 4;
                while (true) {
                    if ((state.index < decoded.length ? 0 : 1) != 0) {
                        // The output starts at offset 4, so a prepared array of length n yields n
                        // - 4 chars. An array of exactly 4 yields an empty string.
                        result[0] = new String(decoded, 4, decoded.length - 4);
                        return;
                    }
                    int t = decodeIndexA + 47;
                    decodeIndexB = t % 128;
                    int t1 = t % 2;
                    // The offset counts from the first output char and goes to the helper together
                    // with the seed.
                    state.offset = state.index - 4;
                    int position = state.index;
                    long current = decoded[state.index] ^ decoded[state.index % 4];
                    long offset = state.offset;
                    long key = seed;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = current;
                        // The lookup runs only when the cache has no entry. After the first
                        // decode, each char costs a map read plus an invocation.
                        Object method = ReflectionCache.methods.get(-1162548397);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionGroup(0L) + 49;
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                    1510 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            // The helper is static, so it is invoked with a null receiver. It
                            // takes the XORed char, its offset and the seed as three longs and
                            // returns a Character.
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1162548397, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException. Throwing the cause instead lets callers see
                        // the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The loop body never increments state.index itself. This helper receives
                        // the state object and must advance it, or the loop would not end.
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1319151859);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3 - Color.blue(0),
                                    (char) View.combineMeasuredStates(0, 0), 1418 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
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
                    int t2 = decodeIndexA + 29;
                    decodeIndexB = t2 % 128;
                    int t3 = t2 % 2;
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, leaves through rethrow unchanged.
                throw rethrow(thrown);
            }
        }

        // Builds a short method name from the key table.
        private static void decodeName(int start, byte from, int size, Object[] result) {
            byte[] table = EMPTY_BYTES;
            // The callers pass size 0, so count is 1. The loop then stores value once and returns
            // before it reads the table.
            int count = 1 - size * 2;
            int index = from * 4 + 4;
            int value = start * 4 + 102;
            byte[] out = new byte[count];
            int pos;
            if (table == null) {
                value = index + -value;
                index++;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                out[pos] = (byte) value;
                if (next == count) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into a char whose high byte is zero.
                    result[0] = new String(out, 0);
                    return;
                }
                value += -table[index];
                index++;
                pos = next;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so checked throwables pass through undeclared.
            // The RuntimeException return type lets callers write throw rethrow(x) as a
            // terminating statement.
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
