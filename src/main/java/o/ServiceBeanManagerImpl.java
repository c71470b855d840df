/*
 * Holds the three subscriber number fields of a request whose type is always INTEROPERABILITY_KYC,
 * and builds its text form by formatting msisdn, targetMsisdn and the parent's string through a
 * format pattern that decode produces. toJson hands back that same text. The static counters are
 * shared by every method: each call adds a constant to one counter and stores the sum modulo 128
 * in the other. decode resolves helper methods by reflection once, caches them in
 * ReflectionCache.methodCache under fixed integer keys, and turns each char of decodeChars into an
 * output char through those helpers.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class ServiceBeanManagerImpl extends BaseRequest {

    /**
     * Zero-length table that decodeName reads byte increments from.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * decode only uses it as DECODE_MASK & 1, which is 1.
     */
    public static final int DECODE_MASK = 31;

    /**
     * Each update takes the other counter plus a constant modulo 128, so all four values stay in
     * 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int branchCounter = 0;
    private static int branchToggle = 1;
    /**
     * Passed unchanged as the third argument of the per-character mixing method in decode.
     */
    private static long decodeSeed = -5312358752273388670L;
    /**
     * decode reads the character at offset plus the current index from this array.
     */
    private static char[] decodeChars = new char[]{};

    /**
     * Gson reads and writes each of the three fields under the key in its annotation.
     */
    @SerializedName("imsi")
    private String imsi;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("targetMsisdn")
    private String targetMsisdn;

    /**
     * imsi is kept only when TextUtils.isEmpty reports false, so a null or "" argument leaves the
     * field null while msisdn and targetMsisdn are always stored as given.
     */
    public ServiceBeanManagerImpl(String imsi, String msisdn, String targetMsisdn) {
        super();
        this.msisdn = msisdn;
        this.targetMsisdn = targetMsisdn;
        if (!TextUtils.isEmpty(imsi)) {
            this.imsi = imsi;
            int i = branchCounter + 113;
            branchToggle = i % 128;
            int i1 = i % 2;
        }
        int i2 = branchCounter + 9;
        branchToggle = i2 % 128;
        // Counter check: dereferences null when the counter sum is even.
        if (!(i2 % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each call advances branchCounter from branchToggle before returning the fixed request type.
     */
    @Override
    public final EventCatalog.Type getRequestType() {
        int i = branchToggle + 81;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 35 / 0;
            return EventCatalog.Type.INTEROPERABILITY_KYC;
        }
        // The catch rethrows the same exception, so callers see it unchanged.
        try {
            return EventCatalog.Type.INTEROPERABILITY_KYC;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        int i = branchToggle + 29;
        branchCounter = i % 128;
        int i2 = i % 2;
        // String.format consumes these in order, so the first placeholder gets msisdn, the second
        // targetMsisdn and the third the parent's text; imsi is not part of the result.
        Object[] args = {this.msisdn, this.targetMsisdn, super.toString()};
        Object[] decoded = new Object[1];
        // The three computed expressions supply decode's length, start offset into decodeChars and
        // key; the pattern comes back in decoded[0].
        decode(TextUtils.getOffsetAfter("", 0) + 71, -1 - TextUtils.lastIndexOf("", '0', 0),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), decoded);
        // String.format throws IllegalFormatException if the pattern has placeholders the three
        // arguments cannot fill.
        String formatted = String.format(((String) decoded[0]).intern(), args);
        int i3 = branchCounter + 47;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return formatted;
    }

    @Override
    public final String toJson() {
        // Returns the toString text rather than a Gson serialization of the annotated fields.
        int i = branchCounter + 95;
        branchToggle = i % 128;
        if (!(i % 2 == 0)) {
            return toString();
        }
        String description = toString();
        ((ServiceBeanManagerImpl) null).hashCode();
        return description;
    }

    // Decodes a string from decodeChars through reflectively resolved helper methods.
    private static void decode(int length, int offset, char key, Object[] out) {
        // Works in two passes over a shared index: the first turns every source char into a long
        // in values, the second narrows each long to a char; any throwable is rethrown through
        // sneakyThrow.
        try {
            // Nothing in this method increments index inside the first loop, so that loop only
            // ends if the reflective call taking indexHolder advances it.
            IndexHolder indexHolder = new IndexHolder();
            long[] values = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                // Captured before the reflective calls so the result lands in this iteration's
                // slot even if index changes.
                int position = indexHolder.index;
                char encoded = decodeChars[offset + indexHolder.index];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // The method is looked up and stored under this key once; later characters
                    // reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class<?> resolved = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                                (char) Color.green(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1571);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = resolved.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The null receiver means a static method is invoked; its boxed Long result is
                    // unboxed here.
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the original; a throwable without a cause is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = indexHolder.index;
                long seed = decodeSeed;
                long mixed;
                try {
                    // Argument order widened, index, seed, key matches the long, long, long, int
                    // parameter list passed to getMethod below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = current;
                    args[0] = widened;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char second = (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> resolved = (Class<?>) ReflectionCache.loadClass(first, second,
                                1271 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        // With DECODE_MASK 31, b is 31 & 1 = 1, b1 is 0 and the third argument is
                        // -1.
                        byte b = (byte) (DECODE_MASK & 1);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = resolved.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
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
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    // Both loops share this cache key, so whichever reaches it first stores the
                    // Method and the other reuses it.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 26,
                                (char) (26878 - Color.blue(0)), 1812 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            char[] cArr = new char[length];
            indexHolder.index = 0;
            // Counter update between the passes; its parity is not used.
            int i3 = decodeCounter + 9;
            decodeToggle = i3 % 128;
            int i4 = i3 % 2;
            while (indexHolder.index < length) {
                int i5 = decodeToggle + 31;
                decodeCounter = i5 % 128;
                // Both branches narrow the same way: casting the long to int and then to char
                // keeps the low 16 bits, so 65601 becomes 65.
                if (i5 % 2 != 0) {
                    cArr[indexHolder.index] = (char) ((int) values[indexHolder.index]);
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(26
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (26926 - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((ServiceBeanManagerImpl) null).hashCode();
                } else {
                    cArr[indexHolder.index] = (char) ((int) values[indexHolder.index]);
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int first = TextUtils.indexOf("", "", 0, 0) + 26;
                            char second = (char) (26878 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(first, second,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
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
            }
            // The caller receives the string through out[0], since the method returns nothing.
            out[0] = new String(cArr);
        } catch (Throwable t) {
            // Checked exceptions leave this method undeclared through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes size * 4 + 1 bytes: the first is seed * 2 + 119 and each later one adds table[index],
     * where index starts at offset + 5; with size 0 the length is 1, so the loop returns after one
     * byte without reading table.
     */
    private static void decodeName(int seed, int size, short offset, Object[] out) {
        int index = offset + 4;
        int value = seed * 2 + 119;
        int length = size * 4 + 1;
        byte[] table = EMPTY_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            index++;
            bytes[position] = (byte) value;
            if (next == length) {
                // The two-argument String constructor sets each char's high byte to 0, so every
                // char is its byte's value masked with 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
