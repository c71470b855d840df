/*
 * API response whose "payload" JSON object maps to the nested Result, which carries a success
 * flag, remaining attempts, remaining time and a device status string. The accessors and the
 * overridden payload and getResultClass methods read or write that one field. Each of them also
 * steps static counters, and the parity of those counters picks a branch; the counters hold no
 * response data. Result.toString gets its format string at run time from decryptString. That
 * method walks a char array one position at a time, calling static helpers that it finds by
 * reflection and caches in ReflectionCache. All static state is shared by every instance.
 */
package o;

import app.BaseResponse;

import app.ApiResponse;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class PayloadHolder extends BaseResponse {
    // Counters driving the opaque branch conditions.
    private static int flowState = 1;
    /**
     * flowSeed starts at 0 and flowState at 1. Each accessor and the setter compute one counter
     * from the other modulo 128, and the parity of the intermediate sum decides the branch. With
     * the starting values, the branch taken just reads or writes payload.
     */
    private static int flowSeed;
    /**
     * Filled by Gson from the "payload" key, replaced by payload(body), and read by getPayload and
     * payload().
     */
    @SerializedName("payload")
    private Result payload;

    public final Result getPayload() {
        // flowSeed is only read here. With flowSeed at 0 the sum is 99, so flowState becomes 99,
        // and the odd sum picks the ternary value 20, which runs the plain else branch and returns
        // the field unchanged.
        int i = flowSeed + 99;
        flowState = i % 128;
        Result payload;
        if ((i % 2 == 0 ? 62 : 20) != 20) {
            payload = this.payload;
            try {
                int i1 = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            payload = this.payload;
        }
        return payload;
    }

    /**
     * Gson target for the payload object, with one field per annotated JSON key. The boxed Integer
     * fields stay null when their key is absent, while success defaults to false.
     */
    public static class Result extends BaseResponse.Payload {
        public static final byte[] NAME_BYTES = {};
        public static final int keyLength;
        /**
         * Stepped once per output character in decryptString. Nothing from them reaches the
         * decoded characters.
         */
        private static int counterA;
        private static int counterB;
        /**
         * Shared by all Result getters and toString. Each step adds a constant to one counter and
         * stores the sum modulo 128 in the other.
         */
        private static int seqA;
        private static int seqB;
        /**
         * Set once in the static block. Inside decryptString each is XORed with the same 64-bit
         * constant to form part of the per-character mask.
         */
        private static int keyInt;
        private static char keyChar;
        private static long keyLong;
        @SerializedName("deviceStatus")
        private String deviceStatus;
        @SerializedName("remainingAttempts")
        private Integer remainingAttempts;
        @SerializedName("remainingTime")
        private Integer remainingTime;
        @SerializedName("success")
        private boolean success;

        /**
         * Boxes the primitive success flag, so the result is never null. The inner try blocks only
         * rethrow, and sneakyThrow passes any Throwable through without wrapping it.
         */
        public final Boolean getSuccess() {
            try {
                int i = seqA + 51;
                seqB = i % 128;
                int i1 = i % 2;
                Boolean b = success;
                int i2;
                Exception e;
                try {
                    i2 = seqB;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = i2 + 53;
                int i4 = i3 % 128;
                try {
                    seqA = i4;
                    int i5 = i3 % 2;
                    return b;
                } catch (Exception e1) {
                    e = e1;
                }
                throw e;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns null when remainingAttempts was missing from the JSON. With seqB at its starting
         * value 1, the second sum is 108, which is even, so the method returns at the first check.
         */
        public final Integer getRemainingAttempts() {
            int i = seqB + 69;
            seqA = i % 128;
            int i1 = i % 2;
            Integer attempts = remainingAttempts;
            int i2 = seqB + 107;
            seqA = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return attempts;
            }
            try {
                int length = ((Object[]) null).length;
                return attempts;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Plain read of remainingTime, which is null when absent. The counter updates around it
         * never change the returned value.
         */
        public final Integer getRemainingTime() {
            int i = seqB + 39;
            seqA = i % 128;
            int i1 = i % 2;
            Integer time = remainingTime;
            int i2 = seqA + 107;
            seqB = i2 % 128;
            int i3 = i2 % 2;
            return time;
        }

        public final String getDeviceStatus() {
            // With seqA at 0 the sum is 33, which is odd, so the ternary gives 62 and the else
            // branch reads deviceStatus. Either way the field is returned unmodified and may be
            // null.
            int i = seqA + 33;
            seqB = i % 128;
            String status;
            if ((i % 2 == 0 ? 4 : 62) != 62) {
                status = deviceStatus;
                try {
                    int i1 = 0 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                status = deviceStatus;
            }
            try {
                int i1 = seqB + 77;
                seqA = i1 % 128;
                int i2 = i1 % 2;
                return status;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public String toString() {
            // Formats the four fields, in the order success, remainingAttempts, remainingTime,
            // deviceStatus. The format string exists only after decryptString runs, and it is
            // interned before String.format uses it.
            int i = seqA + 73;
            seqB = i % 128;
            int i1 = i % 2;
            Object[] values = {success, remainingAttempts, remainingTime, deviceStatus};
            char[] key = {};
            char[] data = {};
            // offset and mask are derived from platform queries shifted right. decryptString adds
            // offset to the copied key at index 2 and XORs mask into the copied seed at index 0.
            int offset = 691281564 - (KeyEvent.getMaxKeyCode() >> 16);
            char[] seed = {};
            char mask = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44109);
            Object[] out;
            // format and out name the same one-element array, so the String that decryptString
            // stores in out[0] is read back here as format[0].
            Object[] format = out = new Object[1];
            decryptString(key, data, offset, seed, mask, out);
            String s = String.format(((String) format[0]).intern(), values);
            int i3 = seqA + 93;
            seqB = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        // Decodes an encrypted char array into a String stored in out[0].
        private static void decryptString(char[] key, char[] data, int offset, char[] seed, char mask, Object[] out) {
            // Works on copies of seed and key, so the caller's arrays are not modified. The output
            // has one char per element of data. CipherState.index is the cursor for this loop, and
            // the same state object is passed to the reflective helpers.
            try {
                CipherState state = new CipherState();
                int length = seed.length;
                char[] seedCopy = new char[length];
                int length1 = key.length;
                char[] keyCopy = new char[length1];
                System.arraycopy(seed, 0, seedCopy, 0, length);
                System.arraycopy(key, 0, keyCopy, 0, length1);
                seedCopy[0] ^= mask;
                keyCopy[2] += (char) offset;
                int length2 = data.length;
                char[] result = new char[length2];
                state.index = 0;
                while (true) {
                    // Once index reaches data.length, the collected chars become the String in
                    // out[0] and the method returns.
                    if ((state.index < length2 ? 0 : 1) != 0) {
                        out[0] = new String(result);
                        return;
                    }
                    int i1 = counterA + 53;
                    counterB = i1 % 128;
                    int i2 = i1 % 2;
                    int intValue;
                    try {
                        Object[] args = {state};
                        // Each helper Method is keyed by a fixed int in
                        // ReflectionCache.methodCache. Only on a cache miss is the owner class
                        // loaded, the name built and the Method stored, so later iterations and
                        // later calls skip the lookup.
                        Object cached = ReflectionCache.methodCache.get(-1863018288);
                        if (cached == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(4
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (10171 - TextUtils.getOffsetAfter("", 0)),
                                    1272 - TextUtils.indexOf("", "", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, (byte) (b1 + 2), name);
                            cached = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-1863018288, cached);
                        }
                        // Invoked statically with state. The returned Integer selects the key char
                        // read in this step.
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and any
                        // failure without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int intValue1;
                    try {
                        Object[] args = {state};
                        Object cached = ReflectionCache.methodCache.get(1841754705);
                        if (cached == null) {
                            Class owner = (Class) ReflectionCache.loadClass(87
                                    - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (6549 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    TextUtils.getCapsMode("", 0, 0) + 452);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, (byte) b1, name);
                            cached = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(1841754705, cached);
                        }
                        // The second helper also reads only state. Its result is the index at
                        // which this step writes the new key and seed chars.
                        intValue1 = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The seed char at index mod 4, times 32718, goes with state and the current
                    // key char to the third helper. That helper returns void, and state.current is
                    // read later in this step.
                    int i3 = seedCopy[state.index % 4] * 32718;
                    char current = keyCopy[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) current;
                        args[1] = i3;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(1039328721);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 2,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    1599 - TextUtils.lastIndexOf("", '0', 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, (byte) (b1 | 0x36), name);
                            cached = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1039328721, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fourth helper takes only two ints, the seed product at intValue1 and the
                    // key char at intValue. It returns the char that replaces keyCopy[intValue1].
                    int i4 = seedCopy[intValue1] * 32718;
                    char next = keyCopy[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) next;
                        args[0] = i4;
                        Object cached = ReflectionCache.methodCache.get(447078612);
                        if (cached == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
                            char code = (char) (TextUtils.indexOf("", "", 0, 0) + 40748);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(i5, code,
                                    1566 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, (byte) (b1 | 0x37), name);
                            cached = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(447078612, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing the new chars back into the copies carries key and seed state from
                    // one output position to the next.
                    keyCopy[intValue1] = charValue;
                    seedCopy[intValue1] = state.current;
                    int index = state.index;
                    char dataChar = data[state.index];
                    // The output char is the updated seed char XOR the data char XOR three masks,
                    // one each from keyLong, keyInt and keyChar after each is XORed with the same
                    // long constant. The final (char) cast keeps only the low 16 bits.
                    result[index] = (char) (int) (seedCopy[intValue1] ^ dataChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                    // index is advanced last, so on the next pass the helpers and the data read
                    // see the next position.
                    state.index++;
                    int i5 = counterB + 29;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a reflective method name from NAME_BYTES into out[0].
        private static void buildMethodName(short lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
            // The output is lengthSeed*3+1 bytes long, table reads start at offsetSeed*4+4, and
            // the first byte is 122 minus valueSeed. Each later byte subtracts the table byte just
            // read from the running value. Every call here passes zero for the first two seeds, so
            // the name is one byte long and the table is never read.
            int i1 = lengthSeed * 3 + 1;
            int i2 = offsetSeed * 4 + 4;
            int i3 = 122 - valueSeed;
            byte[] bs = NAME_BYTES;
            byte[] bs1 = new byte[i1];
            build: {
                int i4;
                int i5;
                // With a null table the loop writes first, so the first byte already has the start
                // offset subtracted.
                if (bs == null) {
                    i4 = i2;
                    i5 = 0;
                } else {
                    int i6 = 0;
                    i5 = i6 + 1;
                    bs1[i6] = (byte) i3;
                    if (i5 == i1) {
                        break build;
                    }
                    i4 = bs[i2];
                }
                while (true) {
                    i2++;
                    i3 += -i4;
                    int i6 = i5;
                    i5 = i6 + 1;
                    bs1[i6] = (byte) i3;
                    if (i5 == i1) {
                        break;
                    }
                    i4 = bs[i2];
                }
            }
            // String(byte[], int) is the hibyte constructor. With hibyte 0, each char is the
            // unsigned value of its byte.
            out[0] = new String(bs1, 0);
        }

        /**
         * Rethrows any Throwable, checked or not, by casting it to an erased type parameter. The
         * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
         * treats the call as ending the method.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Sets the mask inputs and the counters. counterB and seqB start at 1 and their
            // partners at 0, which gives the parities traced in the getters above.
            keyLong = -227277162837063012L;
            keyInt = -477508964;
            keyChar = '\ua284';
            keyLength = 224;
            counterA = 0;
            counterB = 1;
            seqA = 0;
            seqB = 1;
        }
    }

    @Override // o.ApiResponse
    public final BaseResponse.Payload payload() {
        // Returns the same field as getPayload, typed as the base payload. With flowSeed at 0 the
        // two sums are 53 and 152, and neither parity affects the result.
        int i = flowSeed + 53;
        flowState = i % 128;
        int i1 = i % 2;
        Result payload;
        try {
            payload = this.payload;
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowSeed + 99;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return payload;
    }

    @Override // o.ApiResponse
    public final void payload(BaseResponse.Payload body) {
        int i;
        // Stores body cast to Result, so a body of another payload type throws ClassCastException,
        // while null is stored as is. With flowState at 1, flowSeed becomes 4, i is 47 and the
        // plain assignment runs. The later sum of 125 is odd, so the method then returns.
        try {
            int i1 = flowState + 3;
            flowSeed = i1 % 128;
            i = i1 % 2 != 0 ? 94 : 47;
        } catch (Exception e) {
            throw e;
        }
        if (i != 47) {
            this.payload = (Result) body;
            try {
                ((PayloadHolder) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.payload = (Result) body;
        }
        int i1 = flowSeed + 121;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((PayloadHolder) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // o.ApiResponse
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        // Reports Result as the concrete payload type. With flowSeed at 0 the second sum is 103,
        // which is odd, so the check fails and the final return is reached.
        int i = flowSeed + 89;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = flowSeed + 103;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((PayloadHolder) null).baseHashCode();
                return Result.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Result.class;
    }

    private int baseHashCode() {
        // Calls the hashCode inherited through BaseResponse. This class declares no hashCode of
        // its own.
        return super.hashCode();
    }
}
