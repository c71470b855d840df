/*
 * Models a fallback request that carries a Gson-serialized fallbackRequestId and a random request
 * id for each instance, and reports its type as EventCatalog.Type.REQUEST_FALLBACK. toJson returns
 * the toString text, which formats super.toString() with a pattern built by decodeChars.
 * decodeChars passes each input char through two helper methods looked up by reflection and cached
 * in ReflectionCache.methodCache; decodeBytes builds the name used in one of those lookups. Each
 * of the four overridden methods steps the static counter and nextCounter fields modulo 128, and
 * decodeChars steps keyIndex and keyIndexNext, so these fields are shared by every instance.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ListUtils;
import o.ReflectionCache;

public class FallbackRequest extends BaseRequest {
    /**
     * Each call to decodeBytes receives STEP - 1, which is zero.
     */
    public static final int STEP = 1;
    /**
     * decodeBytes reads this array only when it builds more than one byte.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * keyIndex and keyIndexNext stay in 0..127; decodeChars adds an odd constant to one of them
     * and stores the remainder in the other.
     */
    private static int keyIndex = 0;
    private static int keyIndexNext = 1;
    /**
     * counter and nextCounter follow the same modulo 128 stepping, carried out by the accessor
     * methods.
     */
    private static int counter = 0;
    private static int nextCounter = 1;
    /**
     * decodeChars combines this key with a second constant, using XOR on one branch and OR
     * followed by AND on the other.
     */
    private static long cipherKey = 5526932005874504302L;
    /**
     * Gson writes and reads this field under the given JSON name.
     */
    @SerializedName("fallbackRequestId")
    protected String fallbackRequestId;
    /**
     * Transient, so Gson leaves it out; it is generated once per object, so getRequestId returns
     * the same value for the object's whole lifetime.
     */
    private final transient String requestId = ListUtils.randomUuid();

    public FallbackRequest(String fallbackRequestId) {
        // All five BaseRequest arguments are null; this constructor sets only fallbackRequestId.
        super(null, null, null, null, null);
        this.fallbackRequestId = fallbackRequestId;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int i = counter;
        int i2 = i + 23;
        // For example, counter 5 gives 28, and 28 is stored in nextCounter.
        nextCounter = i2 % 128;
        boolean trap = false;
        if (i2 % 2 == 0) {
            trap = true;
        }
        EventCatalog.Type type = EventCatalog.Type.REQUEST_FALLBACK;
        if (trap) {
            ((FallbackRequest) null).superHashCode();
        }
        return type;
    }

    @Override
    public final String getRequestId() {
        int i = nextCounter;
        int i2 = i + 111;
        // The reverse step: nextCounter 28 gives 139, and 139 % 128 = 11 is stored in counter.
        counter = i2 % 128;
        boolean trap = i2 % 2 != 0;
        String str = this.requestId;
        if (!trap) {
            return str;
        }
        Object[] array = null;
        int length = array.length;
        return str;
    }

    @Override
    public String toString() {
        int i = nextCounter + 39;
        counter = i % 128;
        int i1 = i % 2;
        // The single format argument is the superclass's string form.
        Object[] formatArgs = {super.toString()};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decoded = new Object[1];
        // The seed is 57882 less 1 when scroll friction is positive, unchanged when it is zero and
        // 1 higher when it is negative; the input array passed is empty.
        decodeChars(57882 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), new char[0], decoded);
        // The pattern built by decodeChars is interned and then applied to the single argument.
        String format = String.format(((String) decoded[0]).intern(), formatArgs);
        int i2 = counter + 43;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        return format;
    }

    @Override
    public final String toJson() {
        String description;
        int i = nextCounter + 87;
        counter = i % 128;
        if (i % 2 == 0) {
            // Both branches call toString, so the JSON form is the same text as toString.
            description = toString();
        } else {
            description = toString();
            Object[] array = null;
            int length = array.length;
        }
        int i2 = nextCounter + 61;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length2 = 76 / 0;
        }
        return description;
    }

    // Decodes an obfuscated char sequence through reflectively resolved helpers; the result goes to out[0].
    private static void decodeChars(int seed, char[] input, Object[] out) {
        try {
            // DecodeState holds the seed and the shared index that the reflective helpers receive.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = input.length;
            // Holds the long produced for each input char during the first pass.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                if (!(state.index < input.length)) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < input.length) {
                        // The cast to char keeps the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // A cache hit skips the class load, so the lookup cost is paid only
                            // once per key.
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) TextUtils.indexOf("", "", 0, 0), 1707 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // invoke wraps a helper's exception in an InvocationTargetException,
                            // so the cause is rethrown to surface the original error; a failure
                            // without a cause, such as a failed lookup, is rethrown as it is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i2 = keyIndex + 29;
                        keyIndexNext = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int i4 = keyIndexNext + 105;
                keyIndex = i4 % 128;
                // The branch depends on the parity of keyIndexNext + 105: keyIndexNext 1 gives
                // 106, which is even, so the XOR branch runs and keyIndex becomes 106.
                if (i4 % 2 == 0) {
                    int index = state.index;
                    char c = input[state.index];
                    long value;
                    try {
                        // The char is widened to int to match the Integer.TYPE parameter of the
                        // helper.
                        Object[] args = {(int) c, state, state};
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() >> 16), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39135), Color.alpha(0) + 233);
                            byte b = (byte) (STEP - 1);
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            // All three arguments are zero, so decodeBytes returns a name of
                            // exactly one char.
                            decodeBytes(b, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        // The helper returns a boxed Long, which is unboxed here.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The helper's value is XORed with the combined key.
                    values[index] = value ^ (cipherKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        // After each char, the second helper is called with the same state.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(41 - TextUtils.getOffsetBefore("", 0), (char) View.MeasureSpec.getMode(0), 1708 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int index = state.index;
                    char c = input[state.index];
                    long value;
                    try {
                        Object[] args = {(int) c, state, state};
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2, (char) (39134 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 234 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte b = (byte) (STEP - 1);
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // On this branch the helper's value is ANDed with the OR of the key and the
                    // constant.
                    values[index] = value & (cipherKey | 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getScrollBarSize() >> 8) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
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
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    // Builds a short string from ENCODED_BYTES; the result goes to out[0].
    private static void decodeBytes(byte offset, short count, byte base, Object[] out) {
        // With the zero arguments used by decodeChars, pos is 4 and length is 1, so the result
        // holds one byte.
        int pos = 4 - offset * 2;
        int length = 1 - count * 2;
        byte[] source = ENCODED_BYTES;
        int value = base * 3 + 111;
        byte[] result = new byte[length];
        int last = length - 1;
        int written;
        if (source == null) {
            written = 0;
            pos++;
            value = last + value;
        } else {
            written = 0;
        }
        while (true) {
            // Each pass writes the current value and then adds the next source byte; when length
            // is 1 the method returns on the first pass, so the empty ENCODED_BYTES is never
            // indexed.
            result[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // every byte becomes a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[pos];
            written++;
            pos++;
            value += step;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs; the RuntimeException return
        // type lets callers write throw rethrow(th) so the compiler treats the call as ending the
        // method.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
