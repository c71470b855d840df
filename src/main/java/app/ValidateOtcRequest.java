/*
 * Holds the msisdn, otc, imsi and iccid of an OTC validation request on top of BaseRequest's
 * common fields, and is created through a nested Builder that fills one working instance and hands
 * out copies. Serialization goes through toString, which fills a format string produced at run
 * time by decrypt. decrypt walks prepared characters and calls two methods found by reflection and
 * cached in ReflectionCache, with method names built by decodeName. Failures from those calls
 * reach the caller unchecked through sneakyThrow.
 */
package app;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public class ValidateOtcRequest extends BaseRequest {
    public static final byte[] encodedBytes = {};
    public static final int BYTE_SIZE = 129;
    /**
     * Set in the static initializer; decrypt XORs it with a fixed constant for CipherState.prepare
     * and also passes it unchanged to the per-character method.
     */
    private static long cipherKey;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("otc")
    private String otc;
    @SerializedName("imsi")
    protected String imsi;
    @SerializedName("iccid")
    private String iccid;

    private ValidateOtcRequest() {
    }

    /**
     * Copies the base fields and the four request fields, so a built request no longer shares
     * state with the Builder's working instance and later setter calls leave it unchanged.
     */
    private ValidateOtcRequest(ValidateOtcRequest request) {
        super(request.requestId, request.sessionId, request.channel, request.timestamp, request.extras);
        this.msisdn = request.msisdn;
        this.otc = request.otc;
        this.imsi = request.imsi;
        this.iccid = request.iccid;
    }

    /**
     * Setters write straight into one working request and return this for chaining; each build()
     * returns a new copy, so one Builder can yield several requests.
     */
    public static final class Builder {
        private ValidateOtcRequest request = new ValidateOtcRequest((byte) 0);

        public final Builder msisdn(String str) {
            this.request.msisdn = str;
            return this;
        }

        public final Builder otc(String str) {
            this.request.otc = str;
            return this;
        }

        public final Builder imsi(String str) {
            this.request.imsi = str;
            return this;
        }

        public final Builder iccid(String str) {
            this.request.iccid = str;
            return this;
        }

        public final ValidateOtcRequest build() {
            return new ValidateOtcRequest(this.request, (byte) 0);
        }
    }

    ValidateOtcRequest(byte b) {
        this();
    }

    ValidateOtcRequest(ValidateOtcRequest request, byte b) {
        this(request);
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        return EventCatalog.Type.VALIDATE_OTC;
    }

    @Override
    public final String toJson() {
        // Returns the same text as toString, so the serialized body is the run-time format string
        // filled with the field values.
        return toString();
    }

    @Override
    public String toString() {
        // This order, with the base class text last, fixes which format placeholder receives which
        // value.
        Object[] values = new Object[5];
        values[0] = this.otc;
        values[1] = this.msisdn;
        values[2] = this.iccid;
        values[3] = this.imsi;
        values[4] = super.toString();
        char[] encoded = {};
        Object[] format = new Object[1];
        // Packed position 0 is not a child position, so getPackedPositionChild returns -1 and
        // count is 0.
        decrypt(ExpandableListView.getPackedPositionChild(0L) + 1, encoded, format);
        return String.format(((String) format[0]).intern(), values);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decrypt(int count, char[] input, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0xf17ac0b275acd111L, input, count);
            state.index = 4;
            while (state.index < chars.length) {
                state.step = state.index - 4;
                int position = state.index;
                // The first four prepared characters form a repeating block: each later character
                // is XORed with the one at index % 4, then mapped to its output character by the
                // reflective call, with index - 4 as step.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long step = state.step;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = Long.valueOf(key);
                    args[1] = Long.valueOf(step);
                    args[0] = Long.valueOf(mixed);
                    // The Method is looked up once and kept in ReflectionCache.methods under a
                    // fixed key, so later characters and later calls skip the class load and name
                    // lookup.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 49, (char) KeyEvent.getDeadChar(0, 0), 1509 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to surface the original failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop never changes state.index itself, so it ends only once this call
                    // moves it to chars.length or beyond.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Class cls = (Class) ReflectionCache.loadClass(3 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), (char) (ViewConfiguration.getTouchSlop() >> 8), 1418 - TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The first four characters are dropped, leaving chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // sneakyThrow throws inside the call, so this throw is never reached; it lets a
            // checked Throwable leave decrypt undeclared.
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from encodedBytes and stores it in out[0].
    private static void decodeName(int length, short start, byte seed, Object[] out) {
        // value starts from seed and each later byte subtracts the next data entry; with length 0,
        // as both callers pass, size is 1, one byte is written and data is never read.
        int value = seed * 4 + 102;
        byte[] data = encodedBytes;
        int pos = 2 - start * 4;
        int size = length * 3 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            index = 0;
            value = pos + -value;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
                // whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -data[pos];
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        cipherKey = 2431577176637945249L;
    }
}
