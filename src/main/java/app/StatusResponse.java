/*
 * Gson-mapped response whose "payload" JSON key holds a StatusPayload with a boolean "success".
 * The overridden getter, setter and getResultClass let the base response code read and store the
 * payload and learn its type. Each of these calls also rewrites the shared static counters index
 * and cursor modulo 128. StatusPayload.toString formats the flag with a format string built at
 * runtime by decodeChars. decodeChars runs each input char through two reflectively loaded static
 * helpers cached in ReflectionCache, XORs the results with a fixed mask and narrows them to chars.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public class StatusResponse extends BaseResponse {
    /**
     * Static, so shared by every instance; each update keeps the value in 0..127, and nothing
     * synchronizes the updates.
     */
    private static int index = 1;
    private static int cursor = 0;

    /**
     * Gson fills this from the "payload" key and leaves it null when the key is absent.
     */
    @SerializedName("payload")
    private StatusResponse.StatusPayload payload;

    @Override // app.PayloadResponse
    public final BaseResponse.Payload payload() {
        int next = index + 85;
        cursor = next % 128;
        StatusResponse.StatusPayload result;
        if (next % 2 != 0) {
            result = this.payload;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            result = this.payload;
        }
        int next2 = index + 3;
        cursor = next2 % 128;
        int parity = next2 % 2;
        return result;
    }

    @Override // app.PayloadResponse
    public final void payload(BaseResponse.Payload value) {
        int next = cursor + 121;
        index = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException for a Payload of another subtype; a null value is
        // stored without error.
        this.payload = (StatusResponse.StatusPayload) value;
        int next2 = cursor + 79;
        index = next2 % 128;
        if (next2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override // app.PayloadResponse
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int next = cursor + 123;
        index = next % 128;
        int parity = next % 2;
        int next2 = cursor + 73;
        index = next2 % 128;
        if (next2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return StatusResponse.StatusPayload.class;
        }
        // Matches the cast in the setter, so payloads created from this class can be stored back
        // through payload(value).
        return StatusResponse.StatusPayload.class;
    }

    /**
     * Payload holding only the success flag; its static fields drive the runtime decoding of the
     * toString format.
     */
    public static class StatusPayload extends BaseResponse.Payload {
        public static final byte[] encodedData = {};
        public static final int encodedKey = 189;
        private static int stepA = 0;
        private static int stepB = 1;
        private static int phase = 0;
        private static int cycle = 1;
        /**
         * Mixed with 0xf5bf9adbd83219c1L and each helper result to give one char code per input
         * char.
         */
        private static long seedValue = -2192931803481957896L;

        /**
         * Stays false when the JSON has no "success" key.
         */
        @SerializedName("success")
        private boolean success;

        @Override
        public String toString() {
            int next = phase + 53;
            cycle = next % 128;
            int parity = next % 2;
            Object[] objArr = {Boolean.valueOf(this.success)};
            Object[] formatHolder = new Object[1];
            // decodeChars returns void, so the format string comes back in formatHolder[0] before
            // String.format fills it with the boxed flag from objArr.
            decodeChars((ViewConfiguration.getPressedStateDuration() >> 16) + 23251, new char[0], formatHolder);
            String format = String.format(((String) formatHolder[0]).intern(), objArr);
            int next2 = phase + 41;
            cycle = next2 % 128;
            Object[] objArr2 = null;
            if (next2 % 2 != 0) {
                return format;
            }
            int length = objArr2.length;
            return format;
        }

        // Decodes an encoded string through reflectively loaded helper methods.
        private static void decodeChars(int seed, char[] chars, Object[] result) {
            try {
                // One DecodeState carries the seed and the loop index into both helpers; this
                // method never increments state.index, so each loop advances only through changes
                // made to that shared state.
                DecodeState state = new DecodeState();
                state.seed = seed;
                int length = chars.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (state.index < chars.length) {
                    // Saved before the helper calls so the result lands in the slot of the char
                    // just read.
                    int position = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Methods are looked up once per key and kept in
                        // ReflectionCache.methodCache; later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                    (char) (View.MeasureSpec.getSize(0) + 39134),
                                    233 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            // expandBytes writes the first helper's name into nameHolder[0] from
                            // three zero arguments.
                            expandBytes(zero, zero, (byte) zero, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        // The null receiver requires a static helper; its boxed Long result is
                        // unboxed.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException;
                        // rethrowing the cause passes on the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = longValue ^ (seedValue ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            int first = 41 - View.MeasureSpec.getSize(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(first,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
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
                // Second pass narrows each long to its low 16 bits as a char and calls the second
                // helper again at each position.
                char[] cArr = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    cArr[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40 - MotionEvent.axisFromString(""),
                                    (char) Color.red(0),
                                    TextUtils.indexOf("", "", 0, 0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = stepB + 35;
                    stepA = next % 128;
                    int parity = next % 2;
                }
                // The string is returned through result[0] because the method itself is void.
                String str = new String(cArr);
                int next = stepA + 53;
                stepB = next % 128;
                if (next % 2 != 0) {
                    result[0] = str;
                } else {
                    ((StatusResponse.StatusPayload) null).baseHashCode();
                    result[0] = str;
                }
            } catch (Throwable thrown) {
                // rethrow lets checked throwables leave without a throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds 1 - lengthFactor * 3 bytes; the first is 111 - start * 2, and each later one adds
         * source[position] after position, which starts at 3 - base * 2, is advanced. With the
         * all-zero arguments from decodeChars, length is 1, so the loop stores one byte and
         * returns before touching source.
         */
        private static void expandBytes(byte base, byte lengthFactor, int start, Object[] dest) {
            byte[] source = encodedData;
            int length = 1 - lengthFactor * 3;
            int position = 3 - base * 2;
            int value = 111 - start * 2;
            byte[] bytes = new byte[length];
            if (source == null) {
                value = length + value;
            }
            int j = 0;
            while (true) {
                bytes[j] = (byte) value;
                if (++j == length) {
                    // With 0 as the high byte, each char of the name equals the unsigned value of
                    // its byte.
                    dest[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += source[position];
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
