/*
 * Holds a JSON response whose payload carries a request-submitted flag, a first name and a date of
 * birth, deserialized through the Gson field names. The outer class stores the payload and reports
 * its class as the result type, and the nested payload class exposes the three values through
 * getters. Its toString builds a format string at runtime by running each encoded char through
 * helper methods found by reflection and cached in ReflectionCache. Every accessor advances static
 * counters modulo 128, and their parity selects a branch.
 */
package o;

import app.BaseResponse;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Response wrapper that keeps the payload typed as CustomActionResultReceiver while BaseResponse
 * deals only in BaseResponse.Payload.
 */
public class logApiDispatch extends BaseResponse {
    /**
     * step and index are shared by all instances and are rewritten on every accessor call, so
     * their values depend on the order of calls across the class.
     */
    private static int step;
    private static int index = 1;
    /**
     * Filled by Gson from the "payload" key and stays null if the JSON lacks it.
     */
    @SerializedName("payload")
    private logApiDispatch.CustomActionResultReceiver payload;

    @Override
    public final BaseResponse.Payload payload() {
        // With index at its initial 1, i is 100 and step becomes 100; i is even, so the stored
        // payload is returned directly.
        int i = index + 99;
        step = i % 128;
        if (i % 2 != 0) {
            logApiDispatch.CustomActionResultReceiver receiver = payload;
            int unused = 87 / 0;
            return receiver;
        }
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload receiver) {
        // Both branches perform the same cast, so a payload that is not a
        // CustomActionResultReceiver fails with ClassCastException before it is stored.
        int i = index + 57;
        step = i % 128;
        if (i % 2 == 0) {
            payload = (logApiDispatch.CustomActionResultReceiver) receiver;
        } else {
            payload = (logApiDispatch.CustomActionResultReceiver) receiver;
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        // step starts at 0, so i is 113, index becomes 113, j is 148 and step becomes 20; j is
        // even, so the class is returned without entering the branch.
        int i = step + 113;
        index = i % 128;
        int j = index + 35;
        step = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return logApiDispatch.CustomActionResultReceiver.class;
    }

    /**
     * Payload type that Gson instantiates via getResultClass; its three fields come straight from
     * the JSON keys.
     */
    public static class CustomActionResultReceiver extends BaseResponse.Payload {
        /**
         * Byte table that decodeBytes reads from after producing its first byte.
         */
        public static final byte[] encodedBytes = {};
        public static final int seed = 110;
        private static int decodeStep = 0;
        private static int decodeIndex = 1;
        private static int step = 0;
        private static int index = 1;
        /**
         * Combined with a fixed mask in decodeChars before each decoded value is XORed.
         */
        private static long xorKey = 4765443322929912092L;
        @SerializedName("requestSubmitted")
        private boolean requestSubmitted;
        @SerializedName("dateOfBirth")
        private String dateOfBirth;
        @SerializedName("firstName")
        private String firstName;

        /**
         * Autoboxes the primitive field, so the returned Boolean is never null.
         */
        public final Boolean getRequestSubmitted() {
            int i = step + 17;
            index = i % 128;
            Boolean submitted = requestSubmitted;
            int j = index + 11;
            step = j % 128;
            if (j % 2 != 0) {
                ((logApiDispatch.CustomActionResultReceiver) null).superHashCode();
            }
            return submitted;
        }

        public final String getDateOfBirth() {
            int i = index + 41;
            step = i % 128;
            String value = dateOfBirth;
            int j = step + 15;
            index = j % 128;
            if (j % 2 == 0) {
                int unused = 89 / 0;
            }
            return value;
        }

        public final String getFirstName() {
            int i = index + 17;
            step = i % 128;
            String value = firstName;
            int j = step + 21;
            index = j % 128;
            return value;
        }

        @Override
        public String toString() {
            int i = index + 123;
            step = i % 128;
            // The argument order fixes the positions the decoded format string must use: flag
            // first, then first name, then date of birth.
            Object[] args = {requestSubmitted, firstName, dateOfBirth};
            // The pressed-state duration is shifted right by 16 and added to a fixed base, which
            // becomes the monitor seed used during decoding.
            int key = (ViewConfiguration.getPressedStateDuration() >> 16) + 50539;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeChars(key, encoded, decoded);
            // The decoded text is interned before formatting, so equal format strings share one
            // instance.
            String result = String.format(((String) decoded[0]).intern(), args);
            int j = step + 125;
            index = j % 128;
            return result;
        }

        // Decodes an obfuscated string through reflectively resolved helper methods, caching the lookups.
        private static void decodeChars(int key, char[] encoded, Object[] result) {
            // The monitor carries the seed and the current position to the reflected helpers,
            // which receive it as arguments and can read and change both.
            removeMonitor monitor = new removeMonitor();
            monitor.seed = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            monitor.position = 0;
            // Nothing in this loop body increments monitor.position itself, so the loop advances
            // only through the second reflected call.
            while (monitor.position < encoded.length) {
                int i = decodeIndex + 83;
                decodeStep = i % 128;
                int position = monitor.position;
                char c = encoded[monitor.position];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) c;
                    // The method is looked up under a fixed key; on a miss, its owner class is
                    // resolved through ReflectionCache.read and the method is fetched by name and
                    // stored, so later chars skip the lookup.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.read((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 2,
                                (char) (39134 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                233 - View.MeasureSpec.getMode(0));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, method);
                    }
                    // The helper is static (invoked with a null target) and must return a Long,
                    // which is unboxed here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is unwrapped and rethrown unchanged; other failures are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // Each value is stored at the position read before the calls, since the second
                // helper may move monitor.position.
                decoded[position] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    // Uses a different cache key from the first helper and takes only the monitor
                    // twice, with no char argument.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                    if (method == null) {
                        int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 41;
                        char classChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.read(classKey, classChar,
                                1708 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            // The second pass narrows each long to a char, keeping the low 16 bits, and again
            // relies on the reflected helper to move the position.
            char[] chars = new char[length];
            monitor.position = 0;
            while (monitor.position < encoded.length) {
                int i = decodeStep + 121;
                decodeIndex = i % 128;
                // Both branches store the char the same way and call the same cached helper; only
                // the arguments used to resolve the class on a cache miss differ.
                if (i % 2 == 0) {
                    chars[monitor.position] = (char) (int) decoded[monitor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(41
                                    - View.combineMeasuredStates(0, 0),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (android.os.Process.myPid() >> 22) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    int unused = 16 / 0;
                } else {
                    chars[monitor.position] = (char) (int) decoded[monitor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (method == null) {
                            int classKey = Drawable.resolveOpacity(0, 0) + 41;
                            char classChar = (char) TextUtils.indexOf("", "");
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.read(classKey, classChar,
                                    (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
                int j = decodeIndex + 117;
                decodeStep = j % 128;
            }
            // An empty encoded array skips both loops and yields an empty string.
            result[0] = new String(chars);
        }

        // Builds a string from the encoded byte table, starting at the given offsets.
        private static void decodeBytes(byte lengthKey, byte offsetKey, short valueKey, Object[] result) {
            // Length is 1 - lengthKey*4, so for example lengthKey -1 gives five bytes; the first
            // byte is valueKey*2 + 111 and each later one adds the next source byte to the running
            // value.
            int offset = offsetKey * 3 + 4;
            int value = valueKey * 2 + 111;
            int length = 1 - lengthKey * 4;
            byte[] source = encodedBytes;
            byte[] bytes = new byte[length];
            int position = -1;
            int last = length - 1;
            if (source == null) {
                value += offset++;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                // The check comes before the source read, so a length of 1 returns without
                // touching the table.
                if (position == last) {
                    // The high-byte constructor maps each byte to a char equal to its unsigned
                    // value, with 0 as the upper byte.
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte next = source[offset];
                offset++;
                value += next;
            }
        }

        /**
         * The unchecked cast to T lets checked exceptions escape without being declared, and the
         * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
         * the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Exposes Object's identity-based hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
