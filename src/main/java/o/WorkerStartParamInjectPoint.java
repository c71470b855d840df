/*
 * Holds a server response whose JSON "payload" object Gson maps into the nested
 * CustomActionResultReceiver, exposed through the BaseResponse payload getter, setter and
 * result-class hook. The nested class keeps four flags and a remaining-time value and boxes them
 * in its getters. Its toString builds a format string at run time with decodeString, which
 * resolves helper methods by reflection and caches them in ReflectionCache.methodCache. Each
 * accessor also rewrites static counters kept modulo 128, which all instances share.
 */
package o;

import app.BaseResponse;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class WorkerStartParamInjectPoint extends BaseResponse {
    /**
     * Shared by all instances and rewritten by every accessor below, so each value stays in
     * 0..127.
     */
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    @SerializedName("payload")
    private CustomActionResultReceiver resultReceiver;

    public WorkerStartParamInjectPoint() {
    }

    @Override
    public final BaseResponse.Payload payload() {
        // From the initial opaqueSeed of 1, the first call computes (1 + 63) % 128 = 64.
        int i = (opaqueSeed + 63) % 128;
        opaqueCounter = i;
        int i2 = i % 2;
        // Read before any counter check, so the returned value is the field as Gson or the setter
        // left it, or null if neither set it.
        CustomActionResultReceiver customActionResultReceiver = this.resultReceiver;
        if (i2 != 0) {
            ((WorkerStartParamInjectPoint) null).superHashCode();
        }
        int i3 = (opaqueCounter + 71) % 128;
        opaqueSeed = i3;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return customActionResultReceiver;
    }

    @Override
    public final void payload(BaseResponse.Payload customActionResultReceiver) {
        int i = (opaqueCounter + 5) % 128;
        opaqueSeed = i;
        if (!(i % 2 != 0)) {
            this.resultReceiver = (CustomActionResultReceiver) customActionResultReceiver;
            int i2 = 7 / 0;
            return;
        }
        this.resultReceiver = (CustomActionResultReceiver) customActionResultReceiver;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int i = (opaqueSeed + 117) % 128;
        opaqueCounter = i;
        if (i % 2 != 0) {
            int i2 = 5 / 0;
        }
        opaqueSeed = (opaqueCounter + 23) % 128;
        return CustomActionResultReceiver.class;
    }

    /**
     * Payload body: Gson fills each field from the JSON key in its SerializedName.
     */
    public static class CustomActionResultReceiver extends BaseResponse.Payload {
        private static int decodeSeed = 0;
        public static final int NAME_BASE = 82;
        public static final byte[] NAME_BYTES;
        private static int decodeCounter = 1;
        private static int stateCounter = 0;
        private static int stateSeed = 1;
        private static long decodeKey;
        @SerializedName("comparisonResult")
        private boolean comparisonResult;
        @SerializedName("blocked")
        private boolean blocked;
        /**
         * Boxed so that a missing "remainingTime" key stays null, while the primitive flags fall
         * back to false.
         */
        @SerializedName("remainingTime")
        private Integer remainingTime;
        @SerializedName("success")
        private boolean success;

        public CustomActionResultReceiver() {
        }

        public final Boolean getSuccess() {
            int i = (stateSeed + 43) % 128;
            stateCounter = i;
            // Both arms of the conditional read this.success, so the counter's parity never
            // changes the result.
            Boolean valueOf = Boolean.valueOf(!(i % 2 != 0) ? this.success : this.success);
            if (i % 2 != 0) {
                int i2 = 25 / 0;
            }
            return valueOf;
        }

        public final Boolean getBlocked() {
            int i = (stateSeed + 119) % 128;
            stateCounter = i;
            Boolean valueOf = Boolean.valueOf(this.blocked);
            stateSeed = (stateCounter + 59) % 128;
            return valueOf;
        }

        public final Boolean getComparisonResult() {
            int i = (stateSeed + 71) % 128;
            stateCounter = i;
            int i2 = i % 2;
            Boolean valueOf = Boolean.valueOf(this.comparisonResult);
            int i3 = (stateSeed + 31) % 128;
            stateCounter = i3;
            return valueOf;
        }

        public final Integer getRemainingTime() {
            int i = (stateSeed + 19) % 128;
            stateCounter = i;
            // May be null when the JSON omitted the key; callers unboxing it must check.
            Integer value = this.remainingTime;
            if (!(i % 2 == 0)) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        @Override
        public String toString() {
            int i = (stateCounter + 91) % 128;
            stateSeed = i;
            int i2 = i % 2;
            // The argument order success, blocked, comparisonResult, remainingTime must match the
            // placeholders in the decoded format string.
            Object[] objArr = {Boolean.valueOf(this.success), Boolean.valueOf(this.blocked), Boolean.valueOf(this.comparisonResult), this.remainingTime};
            // makeMeasureSpec(0, 0) returns 0, so decodeString receives 1.
            int makeMeasureSpec = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] cArr = new char[0];
            Object[] objArr2 = new Object[1];
            decodeString(makeMeasureSpec, cArr, objArr2);
            // The decoded pattern is interned, so repeated calls share one String instance for the
            // format.
            String format = String.format(((String) objArr2[0]).intern(), objArr);
            int i3 = (stateSeed + 69) % 128;
            stateCounter = i3;
            return format;
        }

        static {
            decodeKey = -8440720699849055158L;
            NAME_BYTES = new byte[]{};
            decodeSeed = 0;
            decodeCounter = 1;
            stateCounter = 0;
            stateSeed = 1;
        }

        // Decodes an encoded string; the per-character work is done by methods looked up via reflection.
        private static void decodeString(int i, char[] cArr, Object[] objArr) {
            try {
                // The decoder object carries index and offset between the loop steps and the
                // reflective calls.
                monitorTimeout monitortimeout = new monitorTimeout();
                char[] decoded = monitorTimeout.decode(decodeKey ^ 0xf17ac0b275acd111L, cArr, i);
                monitortimeout.index = 4;
                while (true) {
                    // No line in this loop advances index itself, so the loop can only end after
                    // the second reflective call moves it.
                    if (monitortimeout.index >= decoded.length) {
                        break;
                    }
                    int i2 = decodeSeed + 53;
                    decodeCounter = i2 % 128;
                    // Offset counts output characters after the four leading ones, so index 4
                    // gives offset 0.
                    monitortimeout.offset = monitortimeout.index - 4;
                    int position = monitortimeout.index;
                    // The first four decoded characters act as a repeating mask: index 5 is XORed
                    // with index 1, and index 8 with index 0.
                    long mixed = decoded[monitortimeout.index] ^ decoded[monitortimeout.index % 4];
                    long offset = monitortimeout.offset;
                    long key = decodeKey;
                    char c;
                    try {
                        Object[] objArr3 = new Object[3];
                        objArr3[2] = key;
                        objArr3[1] = offset;
                        objArr3[0] = mixed;
                        // Looked up by a fixed int key, so the class load and name decode run only
                        // on the first miss, and later calls reuse the cached Method.
                        Object obj = ReflectionCache.methodCache.get(-1162548397);
                        if (obj == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F
                                    ? 1 : scrollFriction == 0.0F ? 0 : -1) + 48,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    -16775706 - Color.rgb(0, 0, 0));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b2, (byte) b2, nameOut);
                            obj = cls.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1162548397, obj);
                        }
                        // The helper is static (invoked with a null receiver), takes three longs
                        // and returns a boxed Character that replaces the current character.
                        c = (Character) ((Method) obj).invoke(null, objArr3);
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception; rethrowing its cause lets the
                        // original exception propagate unchanged.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[position] = c;
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = monitortimeout;
                        objArr4[0] = monitortimeout;
                        Object obj = ReflectionCache.methodCache.get(1319151859);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 4, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    1418 - ExpandableListView.getPackedPositionGroup(0L));
                            byte b = (byte) 1;
                            byte b2 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b2, (byte) b2, nameOut);
                            obj = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1319151859, obj);
                        }
                        ((Method) obj).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int i3 = decodeSeed + 65;
                    decodeCounter = i3 % 128;
                }
                // Drops the four mask characters, so the string holds only the rewritten tail.
                objArr[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable th) {
                // Passes any checked Throwable out of a method that declares none.
                throw sneakyThrow(th);
            }
        }

        // Builds a short name from NAME_BYTES, used as a reflective method name.
        private static void decodeName(int seed, int start, short lengthSeed, Object[] objArr) {
            // Read only when the output is longer than one byte, since the loop returns before its
            // first read when last is 0.
            byte[] bytes = NAME_BYTES;
            // With lengthSeed 0, as both callers pass, length is 1 and last is 0.
            int length = 1 - lengthSeed * 2;
            // The first output byte; seed 0 yields 106 and seed 1 yields 102.
            int value = 106 - seed * 4;
            int position = start * 2 + 4;
            byte[] out = new byte[length];
            int last = length - 1;
            int index;
            if (bytes == null) {
                // With a null table, the start value is derived from position instead of seed.
                value = position + last;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                if (index == last) {
                    // This constructor builds each char from a high byte of 0 and the unsigned
                    // byte value, so no charset is involved.
                    objArr[0] = new String(out, 0);
                    return;
                }
                byte step = bytes[position];
                index++;
                position++;
                value += step;
            }
        }

        /**
         * The unchecked cast to T lets any Throwable escape without a throws clause, and the
         * RuntimeException return type lets callers write throw sneakyThrow(t).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private int superHashCode() {
        // Returns the hash code from BaseResponse's implementation.
        return super.hashCode();
    }
}
