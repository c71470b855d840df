/*
 * Holds a response whose payload carries a success flag, a message and an error code, each bound
 * to a JSON key through Gson's SerializedName. The outer class stores and returns one
 * CustomActionResultReceiver through its payload accessors and reports that nested type from
 * getResultClass. isSuccess combines the flag with the error code. toString fills a format string
 * that decrypt builds at run time by passing each char through methods looked up by reflection and
 * cached in ReflectionCache. Every method also advances static counters that steer its branches,
 * and those counters are shared by all instances.
 */
package o;

import app.BaseResponse;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class writeJsApiStatToMap extends BaseResponse {

    /**
     * Set through payload(...) and read back by payload(); it stays null until one of those calls
     * or Gson fills it.
     */
    @SerializedName("payload")
    private CustomActionResultReceiver payload;
    // Counters driving the opaque branch conditions below.
    private static int flowSeed = 1;
    private static int flowState = 0;

    /**
     * Carries the outcome fields; its static flowSeed and flowState are separate counters that
     * hide the outer class's fields of the same names.
     */
    public static class CustomActionResultReceiver extends BaseResponse.Payload {
        /**
         * Table that decryptBytes steps through to build a method name; it is read only when the
         * requested size is more than one byte.
         */
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_SEED = 39;
        private static int decodeSeed = 0;
        private static int decodeState = 1;
        private static int flowState = 0;
        private static int flowSeed = 1;
        /**
         * XORed with a fixed constant in decrypt to give the mask applied to every value returned
         * for a char.
         */
        private static long decodeKey = -8971948475358817159L;

        @SerializedName("errorCode")
        private String errorCode;

        @SerializedName("message")
        private String message;

        /**
         * Starts as true, so an instance whose flag is never set is judged by errorCode alone in
         * isSuccess.
         */
        @SerializedName("success")
        private boolean success = true;

        /**
         * Reports success only when the flag is true and no error code is set; for example,
         * success true with errorCode "E1" gives false, and success false gives false whatever the
         * code.
         */
        public final Boolean isSuccess() {
            int i = flowSeed + 37;
            flowState = i % 128;
            int i2 = i % 2;
            boolean z = true;
            if (this.success) {
                int i3 = flowSeed + 61;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                if (this.errorCode == null) {
                    int i5 = flowState + 19;
                    flowSeed = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        }

        public final String getMessage() {
            int i = flowSeed + 35;
            flowState = i % 128;
            int i2 = i % 2;
            String str = this.message;
            int i3 = flowSeed + 123;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }

        public final String getErrorCode() {
            String str;
            int i = flowSeed + 5;
            flowState = i % 128;
            int i1 = i % 2;
            str = this.errorCode;
            int i2 = flowSeed + 51;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                return str;
            }
            int i3 = 64 / 0;
            return str;
        }

        @Override
        public String toString() {
            int i = flowSeed + 115;
            flowState = i % 128;
            String str;
            // The parity of the just-advanced counter picks which branch builds the string.
            if (i % 2 != 0) {
                Object[] objArr = new Object[5];
                objArr[1] = this.success;
                objArr[0] = this.message;
                objArr[5] = this.errorCode;
                int i1 = 24913 << ImageFormat.getBitsPerPixel(1);
                char[] cArr = {};
                Object[] result = new Object[1];
                decrypt(i1, cArr, result);
                str = String.format(((String) result[0]).intern(), objArr);
            } else {
                // The values go in the order success, message, errorCode, which is the order the
                // decoded format string consumes them.
                Object[] objArr = {this.success, this.message, this.errorCode};
                int i1 = ImageFormat.getBitsPerPixel(0) + 5382;
                char[] cArr = {};
                Object[] result = new Object[1];
                // decrypt hands its output back in result[0], which the next line casts to String
                // and interns before formatting.
                decrypt(i1, cArr, result);
                str = String.format(((String) result[0]).intern(), objArr);
            }
            int i2 = flowState + 17;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                return str;
            }
            int length = ((Object[]) null).length;
            return str;
        }

        // Decodes an encoded char sequence into a string stored in objArr[0].
        private static void decrypt(int i, char[] cArr, Object[] objArr) {
            // A removeMonitor carries the key and the running index write, and the reflected
            // helpers read and update them between steps.
            try {
                removeMonitor state = new removeMonitor();
                state.RemoteActionCompatParcelizer = i;
                int length = cArr.length;
                long[] decoded = new long[length];
                state.write = 0;
                // Nothing in this loop increments state.write itself, so the loop ends only
                // because the second reflected call moves the index forward.
                while (state.write < cArr.length) {
                    int i1 = decodeState + 97;
                    decodeSeed = i1 % 128;
                    int i2 = i1 % 2;
                    int index = state.write;
                    char c = cArr[state.write];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The Method is fetched from ReflectionCache by an integer key; on a miss
                        // it is looked up once and stored, so later chars skip the reflective
                        // lookup.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(3
                                    - TextUtils.indexOf("", "", 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 39135),
                                    View.combineMeasuredStates(0, 0) + 233);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            // decryptBytes, called with all-zero arguments, supplies the name that
                            // getMethod pairs with the (int, Object, Object) signature.
                            decryptBytes(b, b, b, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the helper's own exception; the wrapper
                        // itself is thrown only when there is no cause.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Each returned long is masked with decodeKey and a fixed constant, then
                    // stored at the index saved before the call.
                    decoded[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(ExpandableListView.getPackedPositionType(0L)
                                    + 41, (char) TextUtils.indexOf("", ""), 1707 - View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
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
                // The second pass narrows each masked long to a char, keeping its low 16 bits, and
                // again relies on the reflected call to advance state.write.
                char[] chars = new char[length];
                state.write = 0;
                while (state.write < cArr.length) {
                    chars[state.write] = (char) (int) decoded[state.write];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(40
                                    - android.os.Process.getGidForName(""),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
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
                String str = new String(chars);
                int i1 = decodeSeed + 19;
                decodeState = i1 % 128;
                int i2 = i1 % 2;
                // The result goes back through objArr[0] because the method returns void.
                objArr[0] = str;
            } catch (Throwable th) {
                // Checked and unchecked throwables alike leave through sneakyThrow without being
                // wrapped.
                throw sneakyThrow(th);
            }
        }

        /**
         * Builds size bytes: the first is value, and each later byte is the previous one minus the
         * next NAME_BYTES entry. With b, i and i2 all zero, value is 111, size is 1 and index is
         * 4, so one byte is stored and the method returns before reading the table.
         */
        private static void decryptBytes(byte b, int i, int i2, Object[] objArr) {
            int value = 111 - i * 2;
            int size = 1 - i2 * 2;
            int index = b * 3 + 4;
            byte[] source = NAME_BYTES;
            byte[] bArr = new byte[size];
            int last = size - 1;
            int pos = 0;
            if (source == null) {
                value = index++ + -value;
            }
            while (true) {
                bArr[pos] = (byte) value;
                if (pos == last) {
                    // The two-argument String constructor takes the second argument as the high
                    // byte, so each char is the byte's unsigned value with a zero high byte.
                    objArr[0] = new String(bArr, 0);
                    return;
                }
                pos++;
                int delta = -source[index];
                index++;
                value += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so any throwable, checked or not, propagates unchanged; the
            // RuntimeException return type only lets callers write throw sneakyThrow(th).
            throw (T) thrown;
        }
    }

    @Override // o.BaseResponse
    public final void payload(BaseResponse.Payload customActionResultReceiver) {
        int i = flowState + 49;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Because of this cast, a payload of any other BaseResponse.Payload subclass fails here
        // with ClassCastException.
        this.payload = (CustomActionResultReceiver) customActionResultReceiver;
        int i2 = flowSeed + 125;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
    }

    @Override // o.BaseResponse
    public final BaseResponse.Payload payload() {
        int i = flowSeed + 3;
        flowState = i % 128;
        int i1 = i % 2;
        CustomActionResultReceiver result = this.payload;
        int i2 = flowSeed + 39;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        ((writeJsApiStatToMap) null).super$hashCode();
        return result;
    }

    @Override // o.BaseResponse
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int i = flowState + 113;
        flowSeed = i % 128;
        int i2 = i % 2;
        // Reports the nested payload type, which is the same type the payload(...) setter casts
        // to.
        Class<? extends BaseResponse.Payload> cls = writeJsApiStatToMap.CustomActionResultReceiver.class;
        int i3 = flowSeed + 65;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return cls;
    }

    /**
     * Calls the inherited hashCode and bypasses any override in this class.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
