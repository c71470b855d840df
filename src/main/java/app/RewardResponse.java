/*
 * Models a response whose payload is a Reward holding points and msisdn strings, which Gson fills
 * from the JSON keys named in the SerializedName annotations. The getters, the setter and
 * getResultClass expose that payload through the BaseResponse contract. Each of those calls also
 * advances a pair of static counters that every instance shares. Reward.toString gets its format
 * string from decode, which maps stored characters through helper methods it looks up by
 * reflection and caches in ReflectionCache. decodeName supplies the names for two of those lookups
 * from a byte table.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.DecodeIndex;
import o.ReflectionCache;

public class RewardResponse extends BaseResponse {
    // Counters that only steer the branch selection in the accessors below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    /**
     * Gson maps the JSON key payload to this field, and the payload setter below writes the same
     * field.
     */
    @SerializedName("payload")
    private Reward payload;


    public final Reward getPayload() {
        // Each accessor reads one counter and writes step % 128 into the other, so both stay
        // within 0 to 127. From the initial lastSequence of 1, step is 86, so sequence becomes 86,
        // and the even step selects the else branch, which reads the field.
        int step = lastSequence + 85;
        sequence = step % 128;
        Reward reward;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            reward = this.payload;
            try {
                int trap = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                reward = this.payload;
            } catch (Exception e) {
                throw e;
            }
        }
        // With sequence at 86, nextStep is 141, so lastSequence becomes 13 for the next accessor
        // call.
        int nextStep = sequence + 55;
        lastSequence = nextStep % 128;
        int parity = nextStep % 2;
        return reward;
    }

    @Override
    public final BaseResponse.Payload payload() {
        // On a first call with sequence 0, step is 39, so lastSequence becomes 39, and the odd
        // step yields 97, which selects the first branch.
        int step = sequence + 39;
        lastSequence = step % 128;
        Reward reward;
        if ((step % 2 == 0 ? 32 : 97) != 32) {
            reward = this.payload;
        } else {
            reward = this.payload;
            try {
                ((RewardResponse) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // nextStep is then 39 + 73 = 112, so sequence becomes 112, and the even value takes the
        // direct return.
        int nextStep = lastSequence + 73;
        sequence = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return reward;
        }
        try {
            int trap = 66 / 0;
            return reward;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        int step = sequence + 47;
        lastSequence = step % 128;
        int parity = step % 2;
        // The cast lets null through, but any Payload that is not a Reward makes it throw
        // ClassCastException.
        this.payload = (Reward) value;
        int nextStep = lastSequence + 125;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int current;
        try {
            current = sequence;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 37;
        int stepMod = step % 128;
        try {
            lastSequence = stepMod;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // This overwrites the lastSequence stored just above. From sequence 0, nextStep is 97 and
        // odd, which yields 86, so the block is skipped and Reward.class is returned at the end.
        int nextStep = sequence + 97;
        lastSequence = nextStep % 128;
        if ((nextStep % 2 == 0 ? 69 : 86) != 86) {
            try {
                ((RewardResponse) null).superHashCode();
                return Reward.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Reward.class;
    }

    /**
     * Holds the two reward strings and the shared state that decode and decodeName work from. As
     * an inner class, each Reward is tied to an enclosing RewardResponse instance.
     */
    public class Reward extends BaseResponse.Payload {
        // Lookup table for the reflective method names.
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_BASE;
        /**
         * decodeCounter and lastDecodeCounter pick the branches inside decode, and counter and
         * lastCounter do the same for getPoints and toString. Each pair is shared across every
         * instance.
         */
        private static int decodeCounter;
        private static int lastDecodeCounter;
        private static int counter;
        private static int lastCounter;
        /**
         * Passed unchanged as the third argument of the four-argument helper for every position
         * decode processes.
         */
        private static long decodeKey;
        /**
         * Source characters that decode reads, starting at the offset it is given.
         */
        private static char[] encoded;
        /**
         * Gson maps the keys points and msisdn to these two fields.
         */
        @SerializedName("points")
        private String points;
        @SerializedName("msisdn")
        private String msisdn;

        static {
            NAME_BASE = 155;
            decodeCounter = 0;
            lastDecodeCounter = 1;
            counter = 0;
            lastCounter = 1;
            decodeKey = -3056022216381464145L;
            encoded = new char[]{};
        }


        public final String getPoints() {
            // From the initial lastCounter of 1, step is 28, and nextStep is 126, which is even.
            // That gives marker 21, so the stored value is returned directly.
            int step = lastCounter + 27;
            counter = step % 128;
            int parity = step % 2;
            String value = this.points;
            int marker;
            try {
                int nextStep = lastCounter + 125;
                counter = nextStep % 128;
                marker = nextStep % 2 != 0 ? 85 : 21;
            } catch (Exception e) {
                throw e;
            }
            if (marker != 85) {
                return value;
            }
            try {
                ((Reward) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }


        @Override // java.lang.Object
        public String toString() {
            try {
                // counter starts at 0, so the first call stores 89 in lastCounter.
                int step = counter + 89;
                lastCounter = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            // The array order fixes the format arguments: msisdn first, then points.
            Object[] objArr = {this.msisdn, this.points};
            // length, offset and key are computed from platform calls on every call. decode writes
            // the rebuilt format string into objArr2[0].
            int length = 21 - (ViewConfiguration.getTouchSlop() >> 8);
            int offset = TextUtils.getOffsetAfter("", 0);
            char key = (char) (22713 - Gravity.getAbsoluteGravity(0, 0));
            Object[] objArr2 = new Object[1];
            try {
                decode(length, offset, key, objArr2);
            } catch (Throwable t) {
                // rethrow never returns. Writing throw here lets the compiler treat this path as
                // ended without a return value.
                throw rethrow(t);
            }
            // intern returns the canonical String for the decoded text, and String.format then
            // fills in msisdn and points in that order.
            String text = String.format(((String) objArr2[0]).intern(), objArr);
            int nextStep = counter + 17;
            lastCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return text;
        }

        // Rebuilds a string from the encoded table using reflectively resolved helper methods.
        private static void decode(int length, int offset, char key, Object[] result) throws Throwable {
            // The cursor carries the position through both loops. Each loop body hands it to a
            // reflective helper, and that call is the only statement in either loop that can move
            // index, so the loops rely on it to make progress.
            DecodeIndex cursor = new DecodeIndex();
            // Holds one long per output character, filled by the first loop and narrowed to chars
            // by the second.
            long[] values = new long[length];
            cursor.index = 0;
            // On the first call decodeCounter is 0, so lastDecodeCounter becomes 73. Each turn in
            // the first loop is then 73 + 51 = 124, which is even, so the steps after the if block
            // run at every position, because the loop never changes lastDecodeCounter.
            int step = decodeCounter + 73;
            lastDecodeCounter = step % 128;
            int parity = step % 2;
            while ((cursor.index < length ? 10 : 19) != 19) {
                int turn = lastDecodeCounter + 51;
                decodeCounter = turn % 128;
                if (turn % 2 != 0) {
                    // This branch runs only when turn is odd. It reads encoded at offset >>> index
                    // instead of offset + index, and after the same three helper calls its
                    // continue skips the second copy of the steps.
                    int position = cursor.index;
                    char ch = encoded[offset >>> cursor.index];
                    long mapped;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 3, (char) ExpandableListView.getPackedPositionType(0L),
                                    1571 - Gravity.getAbsoluteGravity(0, 0));
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, size, (byte) size, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // A null receiver means the helper is static. It takes the character as an
                        // int and returns a boxed Long, which is unboxed here.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing the cause surfaces it
                        // unchanged. When there is no cause, as with lookup failures, the caught
                        // exception itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long indexValue = cursor.index;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mapped;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                    (char) (10170 - android.os.Process.getGidForName("")),
                                    TextUtils.indexOf("", '0', 0) + 1273);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, size, (byte) (size + 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(26
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 26878),
                                    1812 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // position is captured before the cursor moves, so the store below targets the
                // index that this iteration read.
                int position = cursor.index;
                char ch = encoded[offset + cursor.index];
                long mapped;
                try {
                    Object[] args = {(int) ch};
                    // Each helper is resolved once per cache key. A miss loads the class through
                    // ReflectionCache.loadClass, finds the method by name and parameter types, and
                    // stores it so that later positions and later calls reuse it.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1571);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, size, (byte) size, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The four-argument helper combines the mapped value with the position, decodeKey
                // and key, passed in that order, into the long stored for this position.
                long indexValue = cursor.index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                (char) (View.resolveSize(0, 0) + 10171), (ViewConfiguration.getTouchSlop() >> 8) + 1272);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        // The seed is size + 1 here but size for the one-argument helper, so the
                        // two lookups get different names built from the same table.
                        decodeName(start, size, (byte) (size + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The advance helper receives the same cursor as both of its arguments.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", '0', 0, 0) + 27;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classLength,
                                (char) (26877
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                1812 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // The second pass needs one char per value. The cursor is reset so the same advance
            // helper walks positions from zero again, and a length of zero skips both loops and
            // gives a zero-length result.
            char[] chars = new char[length];
            // An exception that breaks out of the second loop is kept here and thrown after the
            // loop.
            Exception failure;
            try {
                cursor.index = 0;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            while (true) {
                if (cursor.index < length) {
                    int current;
                    try {
                        current = lastDecodeCounter;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    // With lastDecodeCounter still 73 from the start of the call, turn is 182.
                    // That is even and yields 17, so the steps after the if block run at every
                    // position.
                    int turn = current + 109;
                    decodeCounter = turn % 128;
                    if ((turn % 2 != 0 ? 99 : 17) != 17) {
                        try {
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - Drawable.resolveOpacity(0, 0), (char) (-16750338 - Color.rgb(0, 0, 0)),
                                            Color.alpha(0) + 1812)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        try {
                            int trap = 42 / 0;
                            continue;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The cast keeps only the low 16 bits of each long, so 65601 (0x10041) becomes
                    // char 65 (0x41).
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int classLength = 26 - KeyEvent.keyCodeFromString("");
                            char classKey = (char) (26878 - (ViewConfiguration.getTapTimeout() >> 16));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(classLength, classKey,
                                    1813 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached once index equals length. The string is passed back through result[0]
                // because decode returns nothing.
                result[0] = new String(chars);
                return;
            }
            throw failure;
        }

        // Builds a method name from the lookup table.
        private static void decodeName(byte start, byte size, short seed, Object[] result) {
            // The output holds 1 - size * 2 bytes, so size 0 gives a single byte, and the loop
            // returns after writing it, before table is read.
            byte[] table = NAME_BYTES;
            int length = 1 - size * 2;
            int position = 4 - start * 3;
            int value = seed * 2 + 119;
            byte[] out = new byte[length];
            int last = length - 1;
            int index;
            // With no table, value is first lowered by the starting position, and position moves
            // one step ahead.
            if (table == null) {
                int next = position;
                next++;
                index = 0;
                value = -position + value;
                position = next;
            } else {
                index = 0;
            }
            while (true) {
                // Each later byte equals the previous byte minus the next table entry, with table
                // walked forward from position.
                out[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    // This constructor sets each char's high 8 bits to the given 0, so each byte b
                    // becomes char b & 0xFF.
                    result[0] = new String(out, 0);
                    return;
                }
                byte delta = table[position];
                position++;
                index = next;
                value = -delta + value;
            }
        }

        // Rethrows the decoder's exception unchanged, checked or not.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            // The cast to T is erased at runtime, so it checks nothing and t leaves unchanged.
            // Because T is inferred as an unchecked type at call sites, callers need no throws
            // clause, even when t is checked.
            throw (T) t;
        }

        /**
         * Calls Object's hashCode directly, bypassing any override in Reward.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the inherited hashCode directly, bypassing any override in RewardResponse.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
