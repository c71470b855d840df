/*
 * Holds a server response whose JSON payload object is read into a nested Payload and exposed
 * through the BaseResponse accessors and getResultClass, so generic response code can build and
 * fetch the right subtype. Payload carries completion time, credential, customer and SIM device
 * data. Its toString formats those fields with a pattern decoded at runtime. The decoding runs
 * each character through a static method found by reflection and cached in
 * ReflectionCache.methodCache, whose name is rebuilt from a byte table. The accessors also advance
 * static counter pairs shared by all instances.
 */
package o;

import app.BaseResponse;
import app.SimDeviceInfo;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class WorkerStore extends BaseResponse {
    /**
     * branchCounter and branchIndex feed each other: a method adds a constant to one, stores the
     * sum modulo 128 in the other, and branches on the sum's parity, so the path taken depends on
     * earlier calls.
     */
    private static int branchCounter = 1;
    private static int branchIndex = 0;
    /**
     * Gson fills this by reflection from the JSON key payload, so the annotation value must match
     * the key the server sends.
     */
    @SerializedName("payload")
    private Payload payload;

    /**
     * Returns the field typed as Payload. From branchIndex 0, step = 63 is odd, so marker is 2 and
     * the plain read runs. Then next = 148, branchIndex becomes 20, and because 148 is even
     * nullTrap stays 0 and the field is returned.
     */
    public final Payload getWorkerPayload() {
        int step = branchIndex + 63;
        branchCounter = step % 128;
        int marker = step % 2 == 0 ? 13 : 2;
        int zero = 0;
        Payload result;
        if (marker != 2) {
            result = this.payload;
            try {
                int trap = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = this.payload;
        }
        int nullTrap;
        try {
            int next = branchCounter + 85;
            branchIndex = next % 128;
            nullTrap = next % 2 != 0 ? 1 : zero;
        } catch (Exception e) {
            throw e;
        }
        if (nullTrap != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Generic accessor for BaseResponse callers; returns the same field as getWorkerPayload,
     * widened to the base type.
     */
    @Override
    public final BaseResponse.Payload payload() {
        int step = branchIndex + 109;
        branchCounter = step % 128;
        Payload result;
        if ((step % 2 == 0 ? 56 : 13) != 13) {
            result = this.payload;
            try {
                ((WorkerStore) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = this.payload;
        }
        int next = branchCounter + 123;
        branchIndex = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * The cast throws ClassCastException for any BaseResponse.Payload that is not a
     * WorkerStore.Payload; null passes the cast and is stored.
     */
    @Override
    public final void payload(BaseResponse.Payload newPayload) {
        int step = branchCounter + 51;
        branchIndex = step % 128;
        int parity = step % 2;
        this.payload = (Payload) newPayload;
        int next = branchCounter + 115;
        branchIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Always reports Payload.class, which tells base code what concrete type to build for the
     * payload field.
     */
    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int step = branchIndex + 105;
        branchCounter = step % 128;
        int parity = step % 2;
        Class<Payload> payloadClass = Payload.class;
        int next = branchCounter + 95;
        branchIndex = next % 128;
        int nextParity = next % 2;
        return payloadClass;
    }

    /**
     * Gson-mapped contents of the response; only customerBasicData has a getter, and toString
     * reads all four fields.
     */
    public static class Payload extends BaseResponse.Payload {
        public static final int encodedSeed;
        /**
         * Delta table walked by decodeName: each byte read is subtracted from a running value to
         * give the next output byte.
         */
        public static final byte[] encodedData = {};
        private static int stateIndex = 0;
        private static int stateBase = 1;
        private static int branchIndex = 0;
        private static int branchCounter = 1;
        /**
         * Used twice in decodeString: XORed with a constant to seed DecodeState.prepare, and
         * passed unchanged as the key argument of the per-character method.
         */
        private static long decodeKey = -1573901049646129881L;
        @SerializedName("boCompletedTime")
        private String boCompletedTime;
        @SerializedName("credentialData")
        private JsAPICallStore credentialData;
        @SerializedName("customerBasicData")
        private CustomerBasicData customerBasicData;
        @SerializedName("simDeviceData")
        private SimDeviceInfo simDeviceData;

        static {
            encodedSeed = 163;
        }

        /**
         * From branchIndex 0, step = 59 is odd, so the comparison selects 30 and the direct read
         * runs; next = 128, so branchIndex wraps back to 0.
         */
        public final CustomerBasicData getCustomerBasicData() {
            int step = branchIndex + 59;
            branchCounter = step % 128;
            CustomerBasicData result;
            if ((step % 2 == 0 ? 87 : 30) != 30) {
                result = this.customerBasicData;
                try {
                    int trap = 24 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                try {
                    result = this.customerBasicData;
                } catch (Exception e) {
                    throw e;
                }
            }
            int next = branchCounter + 69;
            branchIndex = next % 128;
            int parity = next % 2;
            return result;
        }

        /**
         * Picks a path on the parity of branchCounter + 125. From branchCounter 1 the step is 126,
         * which is even, so the first path runs and passes boCompletedTime, customerBasicData,
         * credentialData and simDeviceData in that order to String.format.
         */
        @Override
        public String toString() {
            int step = branchCounter + 125;
            branchIndex = step % 128;
            String result;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                Object[] args = {this.boCompletedTime, this.customerBasicData, this.credentialData, this.simDeviceData};
                // getMode keeps only the top two mode bits, so getMode(0) is 0 and decodeString
                // gets seed 0.
                int mode = View.MeasureSpec.getMode(0);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(mode, encoded, decoded);
                result = String.format(((String) decoded[0]).intern(), args);
            } else {
                Object[] args = {this.boCompletedTime, this.customerBasicData};
                args[4] = this.credentialData;
                args[2] = this.simDeviceData;
                int mode = View.MeasureSpec.getMode(1);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(mode, encoded, decoded);
                result = String.format(((String) decoded[0]).intern(), args);
            }
            return result;
        }

        // Decodes the encoded characters and stores the resulting string in out[0].
        private static void decodeString(int seed, char[] encoded, Object[] out) {
            // Any Throwable, including checked ones from reflection, leaves through rethrow
            // unchanged.
            try {
                DecodeState state = new DecodeState();
                // prepare gets the key XORed with a constant, the encoded chars and the seed; the
                // first four chars of its result act as a repeating mask and are left out of the
                // output.
                char[] chars = DecodeState.prepare(decodeKey ^ 0xf17ac0b275acd111L, encoded, seed);
                state.index = 4;
                while (true) {
                    int loopMarker = state.index < chars.length ? 49 : 85;
                    int one = 1;
                    if (loopMarker != 49) {
                        // Skips the four mask chars, so a 10-char prepared array yields a 6-char
                        // string.
                        String decoded = new String(chars, 4, chars.length - 4);
                        int step = stateBase + 49;
                        stateIndex = step % 128;
                        // With stateBase 1, step = 50 is even, so out[0] is set and the method
                        // returns.
                        if ((step % 2 != 0 ? 0 : one) != 0) {
                            out[0] = decoded;
                            return;
                        }
                        try {
                            int trap = 47 / 0;
                            out[0] = decoded;
                            return;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int step = stateBase + 105;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    try {
                        // offset is the position within the output text; array index 6 gives
                        // offset 2.
                        state.offset = state.index - 4;
                        int index = state.index;
                        // Mixes the current char with mask char index % 4, so index 6 uses
                        // chars[2] and the mask repeats every four positions.
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long offset = state.offset;
                        long key = decodeKey;
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            // The Method is resolved only on a cache miss under a fixed integer
                            // key: the class comes from ReflectionCache.loadClass and the name
                            // from decodeName, and the result is stored for later calls.
                            Object cached = ReflectionCache.methodCache.get(-1162548397);
                            if (cached == null) {
                                int nameLength = TextUtils.lastIndexOf("", '0', 0) + 50;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(nameLength,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 1510);
                                byte nameCount = (byte) 0;
                                byte nameBase = (byte) nameCount;
                                Object[] name = new Object[1];
                                decodeName(nameCount, nameBase, (byte) nameBase, name);
                                // The target must be a public method taking three long values and,
                                // given the Character cast below, returning char.
                                cached = cls.getMethod((String) name[0], long.class, long.class, long.class);
                                ReflectionCache.methodCache.put(-1162548397, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps exceptions thrown by the callee in
                            // InvocationTargetException; throwing the cause surfaces the callee's
                            // own exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Written back in place for the final new String; mask chars below index 4
                        // are never overwritten.
                        chars[index] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // state.index is not incremented anywhere in this loop, so progress
                            // depends on this call updating the DecodeState it receives as both
                            // arguments.
                            Object cached = ReflectionCache.methodCache.get(1319151859);
                            if (cached == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float maxVolume = AudioTrack.getMaxVolume();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.loadClass(4
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        1419 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte nameCount = (byte) 0;
                                byte nameBase = (byte) (nameCount + 1);
                                Object[] name = new Object[1];
                                decodeName(nameCount, nameBase, (byte) (nameBase - 1), name);
                                cached = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1319151859, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a method name from encodedData and stores it in out[0].
        private static void decodeName(byte count, short base, byte start, Object[] out) {
            // With count 0 the result is one byte long, so the loop writes the starting value and
            // returns before reading any table byte.
            int length = count * 2 + 1;
            int position = start * 3 + 4;
            byte[] data = encodedData;
            int value = 106 - base * 4;
            byte[] result = new byte[length];
            int index = -1;
            int last = length - 1;
            if (data == null) {
                int next = position;
                next++;
                value += -position;
                position = next;
                index = -1;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == last) {
                    // This constructor builds each char from the given high byte and one data
                    // byte; with high byte 0, every byte maps to a char from 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = data[position];
                position++;
                value += -delta;
            }
        }

        /**
         * The unchecked cast erases to Throwable, so checked exceptions escape without a throws
         * clause; the RuntimeException return type only lets callers write throw rethrow(t).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
