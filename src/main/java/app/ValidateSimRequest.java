/*
 * Models a SIM validation request that carries three serialized identifiers (iccId, imsi, msisdn)
 * on top of the fields inherited from BaseRequest. Callers fill a private instance through the
 * nested Builder, whose setters delegate to the static setters here; build() then copies that
 * instance through the copy constructor. toString formats the identifiers with a format string
 * that decrypt produces at runtime from a char array, and toJson returns that same text. Every
 * method advances static counters shared by all instances without synchronization, and the parity
 * of those counters selects between branches.
 */
package app;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public class ValidateSimRequest extends BaseRequest {
    @SerializedName("iccId")
    private String iccId;
    @SerializedName("imsi")
    private String imsi;
    @SerializedName("msisdn")
    private String msisdn;

    // Counters driving the opaque branch conditions of the request methods
    private static int flowCounter = 0;
    private static int flowState = 1;

    // Counters driving the opaque branch conditions of the string decoder
    private static int decodeCounter = 0;
    private static int decodeState = 1;

    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED = 205;
    /**
     * Combined with a fixed constant by XOR, this masks each value returned by the per-character
     * helper in decrypt.
     */
    private static long decodeKey = -1490948183344960866L;

    /**
     * Package-visible entry to the private no-argument constructor; the byte argument only
     * distinguishes the signature.
     */
    ValidateSimRequest(byte b) {
        this();
    }

    /**
     * Package-visible entry to the private copy constructor, used by Builder.build().
     */
    ValidateSimRequest(ValidateSimRequest request, byte b) {
        this(request);
    }

    private ValidateSimRequest() {
    }

    /**
     * Copies the inherited request fields and the three SIM identifiers by reference, so a built
     * request no longer tracks later Builder changes; the String values themselves are immutable.
     */
    private ValidateSimRequest(ValidateSimRequest request) {
        super(request.requestId, request.sessionId, request.channel, request.timestamp, request.extras);
        this.iccId = request.iccId;
        this.imsi = request.imsi;
        this.msisdn = request.msisdn;
    }

    static String setMsisdn(ValidateSimRequest request, String msisdn) {
        // Counters are kept in 0..127 by the modulo; with flowCounter at its initial 0, step is 9,
        // flowState becomes 9 and the odd branch is taken, and both branches assign the field.
        int step = flowCounter + 9;
        flowState = step % 128;
        if (step % 2 != 0) {
            request.msisdn = msisdn;
        } else {
            request.msisdn = msisdn;
            int trap = 66 / 0;
        }
        return msisdn;
    }

    static String setImsi(ValidateSimRequest request, String imsi) {
        // Unlike the other setters, no branch depends on the parity values, so the field is set
        // and the argument returned on every call.
        int step = flowState + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        request.imsi = imsi;
        int next = flowState + 43;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return imsi;
    }

    static String setIccId(ValidateSimRequest request, String iccId) {
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        request.iccId = iccId;
        int next = flowState + 41;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return iccId;
        }
        int length = ((Object[]) null).length;
        return iccId;
    }

    @Override // app.BaseRequest
    public final boolean isEnabled() {
        // Traced from the initial values, flowState 1 gives step 126, flowCounter 126, next 163
        // and flowState 35; 163 is odd, so false is returned at the first return.
        int step = flowState + 125;
        flowCounter = step % 128;
        int parity = step % 2;
        int next = flowCounter + 37;
        flowState = next % 128;
        if (next % 2 != 0) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    @Override // app.BaseRequest
    public final EventCatalog.Type getRequestType() {
        int step = flowCounter + 7;
        flowState = step % 128;
        int parity = step % 2;
        // The type is read before the counters advance, so the returned constant does not depend
        // on them.
        EventCatalog.Type type = EventCatalog.Type.VALIDATE_SIM;
        int next = flowState + 87;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return type;
    }

    @Override // java.lang.Object
    public String toString() {
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        // The decoded format string consumes these in order: imsi, iccId, msisdn, then the
        // BaseRequest text.
        Object[] args = {this.imsi, this.iccId, this.msisdn, super.toString()};
        int seed = 62507 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decrypt writes its single String result into result[0], which is why a one-element array
        // is passed.
        decrypt(seed, encoded, result);
        // intern() returns the canonical pooled instance, so repeated calls share one format
        // string object.
        String format = String.format(((String) result[0]).intern(), args);
        int next = flowCounter + 41;
        flowState = next % 128;
        int nextParity = next % 2;
        return format;
    }

    @Override // app.BaseRequest
    public final String toJson() {
        int step = flowState + 7;
        flowCounter = step % 128;
        String description;
        // Starting from flowState 1, step is 8 and even, so the plain toString branch runs; the
        // JSON form is just the toString text.
        if (step % 2 == 0) {
            description = toString();
        } else {
            description = toString();
            ((ValidateSimRequest) null).superHashCode();
        }
        return description;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private static void decrypt(int seed, char[] chars, Object[] out) {
        try {
            // CipherState carries the seed and the running index between the reflective helpers;
            // those helpers advance state.index, since the loops here never increment it
            // themselves.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            // The first pass stores one long per input character; an empty input skips both loops
            // and yields an empty string.
            long[] values = new long[length];
            state.index = 0;
            int step = decodeState + 95;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                int next = decodeState + 19;
                decodeCounter = next % 128;
                int nextParity = next % 2;
                int index = state.index;
                char c = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The resolved Method is cached in ReflectionCache.methods under a fixed key,
                    // so resolveClass and getMethod run only on the first miss.
                    Object cached = ReflectionCache.methods.get(-551805195);
                    if (cached == null) {
                        int typeIndex = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(typeIndex,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39133),
                                (android.os.Process.myPid() >> 22) + 233);
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] name = new Object[1];
                        // With offset, count and base all zero, decodeName builds a one-byte name.
                        decodeName(offset, count, (byte) count, name);
                        cached = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, cached);
                    }
                    // The helper receives the character code plus the state twice and returns a
                    // Long, which is unboxed here.
                    value = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the helper; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The stored value is the helper result XORed with the masked key.
                values[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.methods.get(1149731116);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.resolveClass(41
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) View.resolveSize(0, 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int after = decodeState + 87;
                decodeCounter = after % 128;
                int afterParity = after % 2;
            }
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int next = decodeCounter + 87;
                decodeState = next % 128;
                int nextParity = next % 2;
                // The narrowing cast keeps only the low 16 bits of each long as the output
                // character.
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.methods.get(1149731116);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.resolveClass(41
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection escape through rethrow without being declared on
            // decrypt.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from NAME_DATA
    private static void decodeName(int offset, short count, byte base, Object[] out) {
        // Each output byte is the previous value plus NAME_DATA[position], starting from 111 -
        // 2*base; size is 2*count + 1.
        int value = 111 - base * 2;
        int position = 3 - offset * 3;
        byte[] source = NAME_DATA;
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        // Worked through with zero arguments: size 1 and last 0, so bytes[0] gets 111 and the loop
        // returns before NAME_DATA is read.
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char ((0 << 8) | (b & 0xff)).
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable leaves as if unchecked; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Builder {
        private static int builderCounter = 0;
        private static int builderState = 1;
        /**
         * Mutable staging instance; build() hands out copies of it, so one Builder can produce
         * several independent requests.
         */
        private final ValidateSimRequest request = new ValidateSimRequest((byte) 0);

        public final Builder setImsi(String str) {
            // From the initial builderCounter 0, step is 17 and odd, so the else branch delegates
            // the plain setImsi.
            int step = builderCounter + 17;
            builderState = step % 128;
            if (step % 2 == 0) {
                ValidateSimRequest.setImsi(this.request, str);
                int length = ((Object[]) null).length;
            } else {
                ValidateSimRequest.setImsi(this.request, str);
            }
            return this;
        }

        public final Builder setIccId(String str) {
            int step = builderState + 103;
            builderCounter = step % 128;
            if (step % 2 == 0) {
                ValidateSimRequest.setIccId(this.request, str);
            } else {
                ValidateSimRequest.setIccId(this.request, str);
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public final Builder setMsisdn(String str) {
            int step = builderState + 115;
            builderCounter = step % 128;
            if (step % 2 != 0) {
                ValidateSimRequest.setMsisdn(this.request, str);
                int trap = 99 / 0;
            } else {
                ValidateSimRequest.setMsisdn(this.request, str);
            }
            return this;
        }

        public final ValidateSimRequest build() {
            // The copy is taken before the counters advance, so the counter update cannot change
            // what is returned.
            ValidateSimRequest built = new ValidateSimRequest(this.request, (byte) 0);
            int step = builderCounter + 95;
            builderState = step % 128;
            int parity = step % 2;
            return built;
        }
    }

    /**
     * Returns the hash code from the superclass implementation, since this class declares no
     * hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
