/*
 * A request carrying a subscriber number (msisdn) and a version string, assembled by the nested
 * Builder, which fills one private blank instance and then copies it, along with the fields
 * inherited from BaseRequest, into a fresh object. It reports GET_CUSTOMER_KYC as its request
 * type, and it serializes through toString. toString formats super.toString() with a pattern
 * string that transform builds from a char array by shifting, reflective per-char calls, rotation
 * and optional reversal. Most methods advance static counters shared by all instances and branch
 * on their parity.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class IPCContextManagerImpl extends BaseRequest {

    /**
     * Gson writes and reads this field under the JSON key "msisdn".
     */
    @SerializedName("msisdn")
    private String msisdn;

    /**
     * Copy constructor used by Builder.build: the five inherited values go to BaseRequest's
     * constructor, then msisdn and the inherited version field are copied over.
     */
    private IPCContextManagerImpl(IPCContextManagerImpl builder) {
        super(builder.requestId, builder.sessionId, builder.channel, builder.timestamp, builder.extras);
        msisdn = builder.msisdn;
        version = builder.version;
    }

    /**
     * Produces the blank instance that a Builder mutates before build copies it.
     */
    private IPCContextManagerImpl() {
    }

    static String assignMsisdn(IPCContextManagerImpl impl, String msisdn) {
        // Moves stateIndex from readIndex, for example readIndex 1 gives 60, and then stores the
        // value and returns the same string it was given.
        int step = readIndex + 59;
        stateIndex = step % 128;
        int parity = step % 2;
        impl.msisdn = msisdn;
        int next = readIndex + 93;
        stateIndex = next % 128;
        // With readIndex at 1, next is 94, which is even, so this path returns msisdn.
        if (next % 2 == 0) {
            return msisdn;
        }
        int length = ((Object[]) null).length;
        return msisdn;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        // The counter pairing is mirrored here: stateIndex feeds readIndex, and the returned
        // constant does not depend on it.
        int step = stateIndex + 61;
        readIndex = step % 128;
        int parity = step % 2;
        EventCatalog.Type requestType = EventCatalog.Type.GET_CUSTOMER_KYC;
        int next = stateIndex + 9;
        readIndex = next % 128;
        if (next % 2 != 0) {
            return requestType;
        }
        ((IPCContextManagerImpl) null).superHashCode();
        return requestType;
    }

    @Override
    public final String toJson() {
        // For example, stateIndex 0 gives step 29, which is odd, so the JSON form is exactly the
        // toString result.
        int step = stateIndex + 29;
        readIndex = step % 128;
        if (step % 2 != 0) {
            return toString();
        } else {
            String obj = toString();
            int quotient = 65 / 0;
            return obj;
        }
    }

    @Override
    public final boolean isClosed() {
        // Every path that completes returns true, whatever the counters hold.
        int first = stateIndex + 91;
        readIndex = first % 128;
        int firstParity = first % 2;
        int step = stateIndex + 29;
        readIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }

    @Override
    public String toString() {
        int step = readIndex + 121;
        stateIndex = step % 128;
        int parity = step % 2;
        // super.toString() is the only argument substituted into the decoded pattern.
        Object[] formatArgs = {super.toString()};
        char[] encoded = {};
        // TextUtils.indexOf returns -1 for an empty string, so rotation is 13.
        int rotation = TextUtils.indexOf("", '0') + 14;
        // Thread priority lies between -20 and 19, so adding 20 gives 0 to 39, shifting right by 6
        // gives 0, and shift is 229.
        int shift = 229 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // normalizeMetaState(0) yields 0, so the decoded length is 30.
        int length = 30 - KeyEvent.normalizeMetaState(0);
        Object[] objArr = new Object[1];
        transform(false, encoded, rotation, shift, length, objArr);
        // The decoded pattern is interned before it is used as the format string.
        String format = String.format(((String) objArr[0]).intern(), formatArgs);
        int next = readIndex + 11;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return format;
        }
        ((IPCContextManagerImpl) null).superHashCode();
        return format;
    }

    public static final int KEY_SEED = 159;
    // Counters advanced on every call; only their parity is ever checked.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateIndex and readIndex are written alternately from each other plus a constant, reduced
     * mod 128, by the outer class's methods.
     */
    private static int stateIndex = 0;
    private static int readIndex = 1;
    /**
     * Passed as the second int argument to the reflected per-char method in transform.
     */
    private static int writeSeed = 1972953003;

    // Decodes an encoded char array into out[0]: shifts and transforms each char, rotates, optionally reverses.
    private static void transform(boolean reverse, char[] encoded, int rotation, int shift, int length, Object[] out) {
        try {
            // decodeState3 carries the loop position (write), the current char and the rotation
            // offset; the loop body never increments write itself, so progress depends on the
            // reflected call that receives decodeState3.
            DecodeState3 decodeState3 = new DecodeState3();
            char[] decoded = new char[length];
            decodeState3.write = 0;
            while (true) {
                int position = decodeState3.write;
                if (position < length) {
                    decodeState3.current = encoded[decodeState3.write];
                    // The sum is narrowed to 16 bits by the char cast; for example 'A' (65) plus
                    // 229 gives 294.
                    decoded[decodeState3.write] = (char) (decodeState3.current + shift);
                    int index = decodeState3.write;
                    char value = decoded[index];
                    int seed = writeSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) value;
                        // The resolved Method is cached under a fixed int key, so the class lookup
                        // happens only when the cache has no entry for that key.
                        Object method = ReflectionCache.cache.get(1275234762);
                        if (method == null) {
                            // getMirror('0') returns '0' (48), so the index is 15, the degree
                            // conversion of 0 gives 0.0, hence char 0, and a positive uptime makes
                            // the third argument 1838.
                            int classIndex = 63 - AndroidCharacter.getMirror('0');
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.read(classIndex,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    1839 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(1275234762, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState3;
                        args[0] = decodeState3;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            // These expressions reduce to 3, 0 and 1248, the same arguments the
                            // two lookups under the reverse branch compute, so all three share one
                            // cache entry whichever runs first.
                            Class<?> loaded = (Class<?>) ReflectionCache.read(Color.alpha(0) + 3,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 1248 - View.MeasureSpec.getMode(0));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) (second - 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Rotates left by offset; for example, with length 5 and rotation 2, "abcde"
                    // becomes "cdeab". The offset must not exceed length or arraycopy throws.
                    if (rotation > 0) {
                        decodeState3.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - decodeState3.offset, decodeState3.offset);
                        System.arraycopy(copy, decodeState3.offset, decoded, 0, length - decodeState3.offset);
                    }
                    // The starting index and the branch taken inside the loop depend on the parity
                    // of counterA and counterB, which this loop also advances.
                    if (reverse) {
                        int step = counterA + 27;
                        counterB = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            decodeState3.write = 1;
                        } else {
                            reversed = new char[length];
                            decodeState3.write = 0;
                        }
                        while (decodeState3.write < length) {
                            int next = counterB + 69;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                reversed[decodeState3.write] = decoded[(decodeState3.write + length) << 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = decodeState3;
                                    args[0] = decodeState3;
                                    Object method = ReflectionCache.cache.get(-682232408);
                                    if (method == null) {
                                        Class<?> loaded = (Class<?>) ReflectionCache.read(3 - TextUtils.indexOf("", "", 0),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                1248 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] name = new Object[1];
                                        decodeString(first, second, (byte) (second - 1), name);
                                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-682232408, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                // Mirrors the index: with length 3, slot 0 takes decoded[2] and
                                // slot 2 takes decoded[0].
                                reversed[decodeState3.write] = decoded[length - decodeState3.write - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = decodeState3;
                                    args[0] = decodeState3;
                                    Object method = ReflectionCache.cache.get(-682232408);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class<?> loaded = (Class<?>) ReflectionCache.read(4
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                                1248 - TextUtils.getOffsetAfter("", 0));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] name = new Object[1];
                                        decodeString(first, second, (byte) (second - 1), name);
                                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-682232408, method);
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
                        decoded = reversed;
                    }
                    // The rotated, and possibly reversed, buffer becomes the caller's result
                    // through the out array.
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves transform unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Each Builder owns one mutable instance; build copies it, so later setter calls change later
     * builds but not objects already built. The inherited request fields have no setters here and
     * are copied as the blank instance holds them.
     */
    public static final class Builder {
        private IPCContextManagerImpl impl = new IPCContextManagerImpl();

        public final Builder setMsisdn(String msisdn) {
            int step = innerStateIndex + 23;
            innerIndex = step % 128;
            int parity = step % 2;
            // Delegates to the outer static helper, which also advances the outer counters.
            IPCContextManagerImpl.assignMsisdn(impl, msisdn);
            innerIndex = (innerStateIndex + 107) % 128;
            return this;
        }

        public final Builder setQueueItem(final String queueItem) {
            int step = innerStateIndex + 113;
            innerIndex = step % 128;
            if (step % 2 == 0) {
                // The value is stored in the inherited version field.
                impl.version = queueItem;
                int quotient = 65 / 0;
            } else {
                impl.version = queueItem;
            }
            innerIndex = (innerStateIndex + 25) % 128;
            return this;
        }

        public final IPCContextManagerImpl build() {
            // The copy constructor snapshots impl, and the returned object does not share impl.
            IPCContextManagerImpl rr = new IPCContextManagerImpl(impl);
            innerStateIndex = (innerIndex + 97) % 128;
            return rr;
        }

        /**
         * Static, so every Builder instance advances the same pair of counters.
         */
        private static int innerStateIndex;
        private static int innerIndex = 1;
    }

    // Builds a string from ENCODED_BYTES into out[0].
    private static void decodeString(short base, int count, int offset, Object[] out) {
        // The first byte is 98 minus twice base; each later byte is the previous value plus the
        // next source byte, read from index offset plus 5 onward, and count*3+1 bytes are
        // produced.
        int value = 98 - base * 2;
        int size = count * 3 + 1;
        byte[] source = ENCODED_BYTES;
        int index = offset + 4;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == size) {
                // The hibyte constructor turns each byte into a char whose high 8 bits are zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = source[index] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns BaseRequest's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Source bytes read by decodeString as running deltas.
     */
    public static final byte[] ENCODED_BYTES = new byte[]{};
}
