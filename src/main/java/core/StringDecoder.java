/*
 * Fills a request parameter set with values from ClientInfo, DeviceInfo, SessionInfo and the app
 * configuration, each stored under a key string rebuilt at run time instead of written as a
 * literal. configure drives it: for every entry it calls decodeName or unscramble, interns the
 * returned string and puts it with its value. Both decoders walk a state object through a char
 * array, call helper methods looked up by reflection and memoised in ReflectionCache.methods, and
 * return their string through out[0]. buildName produces the method names used in those lookups,
 * and sneakyThrow lets checked exceptions leave the decoders unchecked.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ScrambleState;
import o.ReflectionCache;
import app.ClientInfo;

public final class StringDecoder {
    private static int readCounter = 0;
    private static int writeCounter = 1;
    private static int flagA = 0;
    public static final int DATA_LENGTH = 16;
    public static final byte[] ENCRYPTED_DATA = {};
    private static int flagB = 1;
    /**
     * keyMask feeds the per-char xor in unscramble; keyLong seeds the buffer expansion in
     * decodeName and is handed to its per-char helper.
     */
    private static long keyMask = -5210910335823003141L;
    private static long keyLong = 3076689937208148981L;

    public static final void configure(RequestParams params, Context context) {
        // Kotlin's checkNotNull throws a NullPointerException here, so a null argument fails
        // before any entry is written.
        Intrinsics.checkNotNull(params, "");
        Intrinsics.checkNotNull(context, "");
        ConfigManager.ensureInitialized();
        AppConfig shortData = ConfigManager.getConfig();
        String apiEnvType = shortData.getApiEnvType();
        // An empty environment type is replaced by a decoded default, so the stored value is never
        // the empty string read from the config.
        if (apiEnvType.isEmpty()) {
            flagB = (flagA + 15) % 128;
            Object[] fallback = new Object[1];
            decodeName(View.MeasureSpec.getSize(0), new char[]{}, fallback);
            apiEnvType = ((String) fallback[0]).intern();
        }
        String contextValue = shortData.getContextString(context);

        // Each entry uses a fresh one-slot array because both decoders deliver their string only
        // through out[0].
        Object[] result = new Object[1];
        unscramble(TextUtils.lastIndexOf("", '0', 0) + 37442, new char[]{}, result);
        params.put(((String) result[0]).intern(), ClientInfo.getValue());

        result = new Object[1];
        unscramble(View.resolveSize(0, 0) + 6043, new char[]{}, result);
        params.put(((String) result[0]).intern(), shortData.getIdentifier());

        result = new Object[1];
        decodeName(TextUtils.getOffsetBefore("", 0), new char[]{}, result);
        params.put(((String) result[0]).intern(), apiEnvType);

        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        result = new Object[1];
        // The ternary reduces the packed position to its sign, -1, 0 or 1, and adds it to the base
        // seed; for group 0 the packed position is 0, so the seed stays 8353.
        unscramble((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 8353, new char[]{}, result);
        params.put(((String) result[0]).intern(), DeviceInfo.getValue());

        result = new Object[1];
        // TextUtils.getTrimmedLength("") is 0, so the seed is exactly 4177; the same pattern of
        // platform calls with constant arguments fixes each seed and offset in this method.
        unscramble(TextUtils.getTrimmedLength("") + 4177, new char[]{}, result);
        String key = ((String) result[0]).intern();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        result = new Object[1];
        decodeName(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1, new char[]{}, result);
        // In this entry and the next, both key and value come from decodeName rather than from
        // another class.
        params.put(key, ((String) result[0]).intern());

        long cpuTime = android.os.Process.getElapsedCpuTime();
        result = new Object[1];
        // One minus the sign of the elapsed CPU time, so a positive time gives offset 0.
        decodeName(1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), new char[]{}, result);
        key = ((String) result[0]).intern();
        result = new Object[1];
        decodeName(MotionEvent.axisFromString("") + 1, new char[]{}, result);
        params.put(key, ((String) result[0]).intern());

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result = new Object[1];
        unscramble((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15901, new char[]{}, result);
        params.put(((String) result[0]).intern(), contextValue);

        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        // This is the only call in the class that passes a non-empty char array to either decoder.
        unscramble((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 58786, new char[]{'\ud85e', '\u3df4'}, result);
        params.put(((String) result[0]).intern(), SessionInfo.getValue());

        groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        result = new Object[1];
        decodeName(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1, new char[]{}, result);
        // The timestamp is read at call time, so every configure call stores a new value under
        // this key.
        params.put(((String) result[0]).intern(), String.valueOf(System.currentTimeMillis()));

        params.setPayload(SessionInfo.getPayload());
        int counter = flagA + 93;
        flagB = counter % 128;
        if (counter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Expands chars with a key derived from keyLong and with offset, then rewrites every char from
     * index 4 on: it is xored with one of the first four chars, passed with its offset and keyLong
     * to a reflected helper, and replaced by the returned char, after which a second helper
     * advances the state. The returned string drops the first four chars, which are read but never
     * overwritten.
     */
    private static void decodeName(int offset, char[] chars, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.expand(keyLong ^ 0xf17ac0b275acd111L, chars, offset);
            state.position = 4;
            while (state.position < decoded.length) {
                int counter = readCounter + 7;
                writeCounter = counter % 128;
                // offset counts from the start of the output, so position 6 gives offset 2.
                state.offset = state.position - 4;
                // The index is saved before the reflected calls because the advancing helper
                // changes state.position.
                int position = state.position;
                // The first four chars repeat cyclically as the xor partner; position 5 pairs with
                // decoded[1], position 8 with decoded[0].
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long stateOffset = state.offset;
                long key = keyLong;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // The Method is resolved once under a fixed int key and then reused for every
                    // later char and call.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49 - Color.argb(0, 0, 0, 0),
                                (char) (Color.rgb(0, 0, 0) + 16777216), KeyEvent.normalizeMetaState(0) + 1510);
                        byte length = (byte) ENCRYPTED_DATA.length;
                        Object[] name = new Object[1];
                        buildName((byte) 0, length, (byte) (length - 4), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // A null receiver means the helper is invoked as a static method; its
                    // Character result is unboxed into value.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception, and other
                    // throwables pass through unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // The same state object fills both arguments; nothing else in the loop changes
                    // state.position, so loop progress depends on this helper advancing it.
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        int classIndex = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1417);
                        Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
            // Skips the four leading key chars, so the result has decoded.length - 4 chars.
            String s = new String(decoded, 4, decoded.length - 4);
            int counter = readCounter + 57;
            writeCounter = counter % 128;
            if (counter % 2 == 0) {
                // Deliberate ArithmeticException on an even counter.
                int trap = 18 / 0;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            // Any failure, including a rethrown helper cause, leaves out[0] unset and escapes
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps every input char to a long through a reflected helper that also sees the seeded state,
     * xors it with a key derived from keyMask, then in a second pass narrows each long back to a
     * char; the result has the same length as chars, so an empty array gives an empty string.
     */
    private static void unscramble(int seed, char[] chars, Object[] out) {
        try {
            ScrambleState state = new ScrambleState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            int counter = readCounter + 81;
            writeCounter = counter % 128;
            while (state.position < chars.length) {
                int loopCounter = writeCounter + 55;
                readCounter = loopCounter % 128;
                // Saved before the calls because the advancing helper moves state.position.
                int position = state.position;
                char c = chars[state.position];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionChild(0L) + 4;
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (39133 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 233);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, (byte) (zero | 9), zero, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The xor key is recomputed from the static keyMask for every char, so it follows
                // any change to that field.
                values[position] = value ^ (keyMask ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (android.os.Process.getGidForName("") + 1), Color.alpha(0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // The second pass restarts at 0 and again depends on the advancing helper to walk the
            // buffer.
            char[] result = new char[length];
            state.position = 0;
            counter = readCounter + 27;
            writeCounter = counter % 128;
            while (state.position < chars.length) {
                // The cast keeps only the low 16 bits of each long.
                result[state.position] = (char) values[state.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(41 - Color.blue(0),
                                (char) TextUtils.getOffsetAfter("", 0), 1707 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name string from the seed values and ENCRYPTED_DATA.
    private static void buildName(int lengthSeed, byte base, int offsetSeed, Object[] out) {
        int index = 3 - offsetSeed * 4;
        int value = base + 102;
        byte[] data = ENCRYPTED_DATA;
        // The output length is 1 minus three times lengthSeed; every caller passes 0, giving one
        // byte, so the loop returns before reading any data entry.
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int pos;
        if (data == null) {
            pos = 0;
            value = length + index;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor builds each char from the high byte 0 and the byte's
                // unsigned value, with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            // Every further byte adds the next data entry to the running value, so the bytes are
            // running sums over data starting just after index.
            index++;
            byte delta = data[index];
            pos = next;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is, checked or
        // not; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
