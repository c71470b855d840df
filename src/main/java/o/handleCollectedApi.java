/*
 * Models a JSON response whose "payload" key Gson deserializes into the nested
 * CustomActionResultReceiver, exposed through the BaseResponse payload getter, setter and
 * getResultClass. The nested payload carries a success flag, a bundle list and a provider string,
 * and its toString formats success and provider with a pattern built at runtime by a static
 * decoding routine. That routine calls helper methods found by reflection and caches them in
 * ReflectionCache.methods under integer keys, so each lookup is resolved once. Every method also
 * advances shared static counters modulo 128; in the decoder their parity picks branches, so
 * results depend on call history.
 */
package o;

import app.BaseResponse;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.List;

public class handleCollectedApi extends BaseResponse {
    /**
     * Shared across all instances; starting at 0 and 1, these two counters take turns being
     * updated by each accessor call.
     */
    private static int SubSequence = 0;
    private static int write = 1;
    @SerializedName("payload")
    private CustomActionResultReceiver payload;

    @Override
    public final BaseResponse.Payload payload() {
        // Worked trace of a first call with write at 1: next is 62, so SubSequence becomes 62,
        // then next2 is 81, so write becomes 81.
        int next = write + 61;
        SubSequence = next % 128;
        int parity = next % 2;
        CustomActionResultReceiver customActionResultReceiver;
        try {
            customActionResultReceiver = this.payload;
        } catch (Exception e) {
            throw e;
        }
        int next2 = SubSequence + 19;
        write = next2 % 128;
        int parity2 = next2 % 2;
        return customActionResultReceiver;
    }

    @Override
    public final void payload(BaseResponse.Payload customActionResultReceiver) {
        int next = SubSequence + 85;
        write = next % 128;
        int parity = next % 2;
        // The cast means any Payload that is not a CustomActionResultReceiver throws
        // ClassCastException here.
        this.payload = (CustomActionResultReceiver) customActionResultReceiver;
        int next2 = write + 35;
        SubSequence = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int next = SubSequence + 65;
        write = next % 128;
        int parity = next % 2;
        int next2 = SubSequence + 115;
        write = next2 % 128;
        int parity2 = next2 % 2;
        // Returns the same class the setter casts to, so a payload built from this class always
        // fits the field.
        return CustomActionResultReceiver.class;
    }

    /**
     * Payload body whose fields Gson fills from the "success", "bundles" and "provider" keys, plus
     * the static tables and keys the string decoder reads.
     */
    public static class CustomActionResultReceiver extends BaseResponse.Payload {
        private static short[] encodedShorts;
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_SEED;
        private static int decodeParity;
        private static int decodeCount;
        private static int callCount;
        private static int callParity;
        private static int write;
        private static int read;
        private static byte[] encodedBytes;
        private static int appendKey;
        @SerializedName("success")
        private boolean success;
        @SerializedName("bundles")
        private List<ExtHubApiContextBinder> bundles;
        @SerializedName("provider")
        private String provider;

        static {
            // Seeds the decoder: write, read and appendKey are passed as arguments to reflected
            // helpers or XORed into table offsets, and the two counter pairs start at 0 and 1.
            NAME_SEED = 178;
            decodeParity = 0;
            decodeCount = 1;
            callCount = 0;
            callParity = 1;
            write = 221318350;
            read = 419800674;
            encodedBytes = new byte[]{};
            appendKey = -829454345;
        }

        /**
         * Returns the deserialized bundle list; Gson leaves it null when the JSON has no "bundles"
         * key.
         */
        public final List<ExtHubApiContextBinder> write() {
            try {
                int next = callCount + 37;
                callParity = next % 128;
                int parity = next % 2;
                List<ExtHubApiContextBinder> list = this.bundles;
                int current;
                Exception e;
                try {
                    current = callCount;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int next2 = current + 53;
                int nextParity = next2 % 128;
                try {
                    callParity = nextParity;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int parity2 = next2 % 2;
                return list;
            } catch (Throwable undeclared) {
                // Routes any Throwable, checked ones included, out unchanged through rethrow.
                throw rethrow(undeclared);
            }
        }

        @Override
        public String toString() {
            int next = callCount + 85;
            callParity = next % 128;
            int parity = next % 2;
            // The format pattern's placeholders are filled in this order, success first, then
            // provider.
            Object[] args = {success, provider};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The seed is a constant plus the sign (-1, 0 or 1) of the packed child position for
            // group 0, child 0.
            int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1010922741;
            // Shifting right by 16 adds nothing for any fading-edge length below 65536, leaving
            // the offset at its constant.
            int offset = -338995908 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int countSeed = -105 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed time since boot is positive, so the sign minus one gives a delta of 0.
            short delta = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] format = new Object[1];
            write(seed, offset, mask, countSeed, delta, format);
            // The decoded pattern is interned before formatting, so equal patterns share one
            // String instance.
            String str = String.format(((String) format[0]).intern(), args);
            int next2 = callCount + 23;
            callParity = next2 % 128;
            int parity2 = next2 % 2;
            return str;
        }

        // Decodes an encoded string into out[0], resolving helper methods by reflection.
        private static void write(int seed, int offset, byte mask, int countSeed, short delta, Object[] out) {
            // Gets a character count and start index from reflected helpers, then rebuilds the
            // string backward from encodedShorts or encodedBytes, each character being the
            // previous one plus the masked next table entry.
            try {
                // State carries the table index, the current character (write), the previous
                // character (read) and the loop position.
                DecodeState4 state = new DecodeState4();
                StringBuilder builder = new StringBuilder();
                int write = handleCollectedApi.CustomActionResultReceiver.write;
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = write;
                    args[0] = countSeed;
                    // Cache hit skips the lookup; on a miss the class comes from
                    // ReflectionCache.read and the method name from decodeName, and the result is
                    // stored under the same key.
                    Object method = ReflectionCache.methods.get(2054213153);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class c = (Class) ReflectionCache.read((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 40,
                                (char) (56657
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                1371 - Drawable.resolveOpacity(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2054213153, method);
                    }
                    // The helper receives countSeed and the static write key and returns the
                    // number of characters to produce.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception in its cause, so the cause is
                    // thrown when present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int recount;
                Exception e;
                Exception e1;
                // A count of -1 requests a recount when decodeCount plus 59 is even; with
                // decodeCount still 1 that sum is 60, so recount becomes 1.
                if (count == -1) {
                    int current;
                    try {
                        current = decodeCount;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int next = current + 59;
                    int nextParity = next % 128;
                    try {
                        decodeParity = nextParity;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    if (next % 2 == 0) {
                        recount = 1;
                    } else {
                        recount = 0;
                    }
                } else {
                    recount = 0;
                }
                if ((recount != 0 ? 80 : 68) == 80) {
                    byte[] bytes = encodedBytes;
                    // Each byte is passed through a one-argument reflected helper into a fresh
                    // array; the static table itself is not changed.
                    if ((bytes != null ? 0 : 1) != 1) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(284324604);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.read(TextUtils.getOffsetBefore("",
                                            0) + 43, (char) (View.getDefaultSize(0, 0) + 50484),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 320);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 3), name);
                                    method = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(284324604, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            decoded[j] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int read = handleCollectedApi.CustomActionResultReceiver.read;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = read;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(2054213153);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.read(40
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 56658),
                                        TextUtils.getOffsetBefore("", 0) + 1371);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = c.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2054213153, method);
                            }
                            // The index into encodedBytes comes from a helper given the offset and
                            // the static read key.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        // Each operand is XORed with a 64-bit constant; casting to int keeps the
                        // low 32 bits and the byte cast keeps the lowest 8, so the count stays in
                        // -128 to 127.
                        count = (byte) ((byte) (int) (source[index] ^ 0x73dbdd700d310ca6L)
                                + (int) (handleCollectedApi.CustomActionResultReceiver.write ^ 0x73dbdd700d310ca6L));
                        int next = decodeParity + 35;
                        decodeCount = next % 128;
                        int nextParity = next % 2;
                    } else {
                        // Without a byte table the count is read from encodedShorts at the offset
                        // shifted by the decoded read key, truncated to a short.
                        count = (short) ((short) (int) (encodedShorts[offset
                                + (int) (handleCollectedApi.CustomActionResultReceiver.read ^ 0x73dbdd700d310ca6L)]
                                ^ 0x73dbdd700d310ca6L)
                                + (int) (handleCollectedApi.CustomActionResultReceiver.write ^ 0x73dbdd700d310ca6L));
                    }
                }
                // A count of zero or less skips decoding, and out[0] then receives an empty
                // string.
                if ((count > 0 ? 1 : 0) == 1) {
                    int next = decodeParity + 19;
                    decodeCount = next % 128;
                    int start;
                    int adjust;
                    // The parity of decodeParity plus 19 picks one of two start formulas; both add
                    // the decoded read key, and adjust repeats the recount flag.
                    if (next % 2 == 0) {
                        start = (offset - count) / 5
                                + (int) (handleCollectedApi.CustomActionResultReceiver.read ^ 0x73dbdd700d310ca6L);
                        if (recount == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = offset + count - 2
                                + (int) (handleCollectedApi.CustomActionResultReceiver.read ^ 0x73dbdd700d310ca6L);
                        if (recount == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    state.index = start + adjust;
                    int key = appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        // Four-argument helper taking the state, seed, appendKey and builder; it
                        // returns the StringBuilder that the first character, left in state.write,
                        // is appended to.
                        Object method = ReflectionCache.methods.get(564501388);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.read(70
                                    - TextUtils.getOffsetBefore("", 0),
                                    (char) (17357 - TextUtils.getOffsetAfter("", 0)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 539);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(564501388, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    ((StringBuilder) appended).append(state.write);
                    // Every later character is computed relative to this one, so read must hold
                    // the last character appended.
                    state.read = state.write;
                    // A byte table, if present, is XOR-decoded into a copy; hasBytes then records
                    // which table the loop reads.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x73dbdd700d310ca6L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes;
                    if (bytes != null) {
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // Position starts at 1 because the first character was already appended, so
                    // the loop adds count minus 1 more.
                    state.position = 1;
                    while (state.position < count) {
                        int branch;
                        try {
                            int step = decodeParity + 7;
                            decodeCount = step % 128;
                            // The counter's parity only selects between the two branch labels;
                            // both lead to the same short-or-byte choice on hasBytes.
                            branch = step % 2 == 0 ? 0 : 1;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        l1: {
                            short shortValue;
                            if (branch != 1) {
                                try {
                                    ((handleCollectedApi.CustomActionResultReceiver) null).superHashCode();
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                                if (hasBytes == 0) {
                                    shortValue = (short) (int) (encodedShorts[state.index--]
                                            ^ 0x73dbdd700d310ca6L);
                                    // Example: with previous character 100, table value 5 and
                                    // delta 0, a mask of 0 gives 105, a mask of 1 gives 104 and a
                                    // mask of -1 gives 94.
                                    state.write = (char) (state.read + ((short) (shortValue + delta) ^ mask));
                                    break l1;
                                }
                            } else if ((hasBytes != 0 ? 1 : 0) == 0) {
                                // Reads the short table from the current index, stepping the index
                                // back one.
                                shortValue = (short) (int) (encodedShorts[state.index--]
                                        ^ 0x73dbdd700d310ca6L);
                                state.write = (char) (state.read + ((short) (shortValue + delta) ^ mask));
                                break l1;
                            }
                            try {
                                int step = decodeCount + 85;
                                decodeParity = step % 128;
                                int stepParity = step % 2;
                            } catch (Exception e2) {
                                e = e2;
                                throw e;
                            }
                            // The byte path matches the short path except that the masked sum is
                            // truncated to a byte before being added.
                            byte byteValue = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0x73dbdd700d310ca6L);
                            state.write = (char) (state.read + ((byte) (byteValue + delta) ^ mask));
                            int step = decodeParity + 71;
                            decodeCount = step % 128;
                            int stepParity = step % 2;
                        }
                        builder.append(state.write);
                        // Advancing read and position keeps the chain relative and bounds the loop
                        // by count.
                        state.read = state.write;
                        state.position++;
                    }
                }
                // The decoded text, or an empty string, is handed back through the one-slot array.
                out[0] = builder.toString();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a reflected method name from NAME_BYTES.
        private static void decodeName(int start, int size, byte base, Object[] out) {
            // With start 0 and size 0, as every call here passes, length is 1 and the result is
            // the single byte 100 minus base, so NAME_BYTES is not read.
            int index = 3 - start * 2;
            int length = size * 3 + 1;
            int value = 100 - base;
            byte[] bytes = NAME_BYTES;
            byte[] result = new byte[length];
            int position = -1;
            int last = length - 1;
            if (bytes == null) {
                position = -1;
                value = last + value;
            }
            while (true) {
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    // This String constructor takes 0 as the high byte, so each result byte
                    // becomes a character from 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                value = bytes[index] + value;
            }
        }

        /**
         * Generic erasure lets a checked Throwable leave without a throws clause; the
         * RuntimeException return type lets callers write throw so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Calls the inherited hashCode, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
